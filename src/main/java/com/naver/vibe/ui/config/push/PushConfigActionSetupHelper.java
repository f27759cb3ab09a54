/*
 * Shows on the hosting activity the confirmation dialogs that PushConfigViewModel raises as
 * USER_ACTION events. initialize filters the given action relay for USER_ACTION items that carry a
 * UserAction, and passes each one to UserActionLauncher. The subscription is not kept here; it is
 * added to LifecycleDestroyDisposable for the activity.
 */
package com.naver.vibe.ui.config.push;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class PushConfigActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private final BaseActivity activity;

    public PushConfigActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Relay<RxAction> actionRelay) {
        LifecycleDestroyDisposable.of(activity)
                .add(
                        ItemEventRelay.of(actionRelay)
                                .get(PushConfigActionType.USER_ACTION, UserAction.class)
                                .subscribe(this::showUserAction));
    }

    private void showUserAction(UserAction action) throws Exception {
        UserActionLauncher.show(activity, action);
    }
}
