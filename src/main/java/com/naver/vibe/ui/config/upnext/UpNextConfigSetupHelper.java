/*
 * Shows the add-to-next help popup on the up-next config screen. initialize filters the shared
 * action relay for ADD_NEXT_QUESTION_MARK and moves delivery to the main thread. Each time that
 * action arrives, it opens a dialog with a single confirm button.
 */
package com.naver.vibe.ui.config.upnext;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UpNextConfigSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {

    private BaseActivity activity;

    public UpNextConfigSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Relay<RxAction> events) {
        // The subscription is handed to LifecycleDestroyDisposable for the activity instead of
        // being kept in a field. observeOn moves delivery to the main thread because showing the
        // dialog touches views.
        LifecycleDestroyDisposable.of(activity).add(ItemEventRelay.of(events)
                .get(UpNextConfigActionType.ADD_NEXT_QUESTION_MARK)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddNextHelpDialog));
    }

    /**
     * The event payload is ignored; only the arrival of the action matters.
     */
    private void showAddNextHelpDialog(Object o) throws Exception {
        UserAction userAction = UserAction.builder()
                .setOption(UserAction.Option.dialog().build())
                .setMessage(UserAction.Message.builder()
                                    .setContent(AppResources.getString(R.string.popup_playingqueue_add_help_description))
                                    .setPositiveButtonText(AppResources.Buttons.confirm())
                                    .build())
                .build();
        UserActionLauncher.show(activity, userAction);
    }
}
