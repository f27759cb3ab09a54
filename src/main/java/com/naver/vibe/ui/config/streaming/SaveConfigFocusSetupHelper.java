/*
 * Scrolls the streaming settings list to its last row when the screen was opened with
 * EXTRA_CALL_BY_SAVE_CONFIG set. On initialize it listens on the shared event relay for
 * SAVE_CONFIG_FOCUS, waits half a second, then smooth-scrolls the RecyclerView on the main thread;
 * the subscription is tied to the activity's destroy.
 */
package com.naver.vibe.ui.config.streaming;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils;
import com.naver.vibe.view.recyclerview.scroller.SnappedScrollerFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class SaveConfigFocusSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private final StreamingAndSaveConfigActivity activity;
    private final RecyclerView recyclerView;

    public SaveConfigFocusSetupHelper(StreamingAndSaveConfigActivity activity,
                               RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void initialize(Relay<RxAction> eventRelay) {
        // With no intent, or without the extra, no subscription is made, so the focus event is
        // ignored.
        if (isCalledBySaveConfig()) {
            final ItemEventRelay itemEventRelay = ItemEventRelay.of(eventRelay);
            // RxJava's delay emits on its computation scheduler, so observeOn moves the scroll
            // back to the main thread that views require.
            LifecycleDestroyDisposable.of(activity)
                    .add(itemEventRelay.get(StreamingConfigActionType.SAVE_CONFIG_FOCUS)
                            .delay(500L,
                                    TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(__ -> scrollToSaveConfigFocus()));
        }
    }

    private void scrollToSaveConfigFocus() throws Exception {
        RecyclerView recyclerView = this.recyclerView;
        // The last row is where the view model places the save switch, so this brings that switch
        // into view.
        SmoothScrollerUtils.smoothScrollToLast(recyclerView, new SnappedScrollerFactory(recyclerView.getContext(), 100.0F));
    }

    private boolean isCalledBySaveConfig() {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra(StreamingAndSaveConfigActivity.EXTRA_CALL_BY_SAVE_CONFIG, false);
    }
}
