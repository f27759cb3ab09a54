/*
 * Encodes commands for MainHolderActivity into an Intent and decodes them again. Each static
 * setter writes an integer type of 1, 2 or 3 under one fixed key, plus any payload under its own
 * key. parseCommand reads the type back and wraps the same Intent in the matching private
 * subclass, and the caller then passes the activity to execute. Type 1 switches the bottom menu
 * only when the intent carries FLAG_ACTIVITY_CLEAR_TOP. Type 2 opens the Search tab and then the
 * recognition screen after a delay. Type 3 restarts the activity's sequential tasks and shows
 * Today when no user is logged in.
 */
package com.naver.vibe;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.sequential.SequentialTaskManager;
import com.naver.vibe.ui.search.recognition.RecognitionActivity;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class MainHolderIntentExtras {

    private Intent intent;

    /**
     * Returns null for a null intent, for a missing type (read as -1) and for any type outside 1
     * to 3, so callers must null-check the result before calling execute.
     */
    public static MainHolderIntentExtras parseCommand(Intent intent) {
        if (null == intent) {
            return null;
        }

        switch (intent.getIntExtra("EXTRA_MAIN_HOLDER_TYPE", -1)) {
            case 1: {
                return new BottomNavChangedExtras(intent);
            }
            case 2: {
                return new RecognizeFoundExtras(intent);
            }
            case 3: {
                return new LoginTaskExtras(intent);
            }
        }

        return null;
    }

    /**
     * Sets only the extras; the caller must add FLAG_ACTIVITY_CLEAR_TOP to the intent separately,
     * or BottomNavChangedExtras.execute does nothing.
     */
    public static void setIntentByClearTopBottomNavChanged(Intent intent, int bottomNavId) {
        intent.putExtra("EXTRA_MAIN_HOLDER_TYPE", 1);
        intent.putExtra("EXTRA_MAIN_HOLDER_BOTTOM_NAV_ID", bottomNavId);
    }

    public static void setIntentByRecognizeFoundResult(Intent intent, String trackId) {
        intent.putExtra("EXTRA_MAIN_HOLDER_TYPE", 2);
        intent.putExtra("EXTRA_MAIN_HOLDER_FOUND_TRACK_ID", trackId);
    }

    public static void setIntentByLoginTask(Intent intent) {
        intent.putExtra("EXTRA_MAIN_HOLDER_TYPE", 3);
    }

    public MainHolderIntentExtras(Intent intent) {
        this.intent = intent;
    }

    public Intent getTargetIntent() {
        return intent;
    }

    public abstract void execute(MainHolderActivity mainHolderActivity);

    private static class BottomNavChangedExtras extends MainHolderIntentExtras {

        public BottomNavChangedExtras(Intent intent) {
            super(intent);
        }

        @Override
        public void execute(MainHolderActivity mainHolderActivity) {
            if (isClearTopFlagSet()) {
                // A missing nav ID extra reads as 0 and null is passed as the fallback, so
                // navigation and the reselect call happen only when findById returns an item.
                MainHolderActivity.BottomNavigationItem bottomNavigationItem = MainHolderActivity.BottomNavigationItem.findById(
                        getTargetIntent().getIntExtra("EXTRA_MAIN_HOLDER_BOTTOM_NAV_ID", 0), null);

                if (bottomNavigationItem != null) {
                    mainHolderActivity.navigateBottomMenu(bottomNavigationItem);
                    mainHolderActivity.onNavigationItemReselected(true);
                }
            }
        }

        private boolean isClearTopFlagSet() {
            return (getTargetIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        }
    }

    private static class RecognizeFoundExtras extends MainHolderIntentExtras {

        public RecognizeFoundExtras(Intent intent) {
            super(intent);
        }

        @Override
        public void execute(MainHolderActivity activity) {
            activity.navigateBottomMenu(MainHolderActivity.BottomNavigationItem.SEARCH);

            // Waits 500 ms and then, on the main thread, posts the widget initialize event before
            // starting recognition; the timer subscription is registered with
            // LifecycleDestroyDisposable for the activity's lifecycle.
            LifecycleDestroyDisposable.of(activity.getLifecycle())
                    .add(Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(x -> {
                                        RxActionBus.post(new RecognizerAppWidgetProvider.InitializeEvent());
                                        startRecognitionActivity(activity);
                                    })
                    );
        }

        private void startRecognitionActivity(Activity activity) {
            String trackId = getTargetIntent().getStringExtra("EXTRA_MAIN_HOLDER_FOUND_TRACK_ID");

            Intent intent = new Intent(activity, RecognitionActivity.class);
            intent.putExtra("EXTRA_FOUND_TRACK_ID", trackId);
            // The activity receives this screen's result in onActivityResult under request code
            // 3002.
            activity.startActivityForResult(intent, 3002);
        }
    }

    private static class LoginTaskExtras extends MainHolderIntentExtras {

        public LoginTaskExtras(Intent intent) {
            super(intent);
        }

        @Override
        public void execute(MainHolderActivity mainHolderActivity) {
            // Does nothing for a logged-in user; otherwise it resets the task manager's index,
            // begins its tasks again if the activity has a manager, and shows the Today tab either
            // way.
            if (!LoginManager.getInstance().isLoggedIn()) {
                SequentialTaskManager<MainHolderActivity> taskManager = mainHolderActivity.getSeqTaskManager();
                if (taskManager != null) {
                    taskManager.clearIndex();
                    taskManager.begin(mainHolderActivity);
                }

                mainHolderActivity.navigateBottomMenu(MainHolderActivity.BottomNavigationItem.TODAY);
            }
        }
    }

}
