/*
 * Adapts the account view model to ConfigActivityDelegate.ConfigSetupHelper: the action relay the
 * delegate supplies is handed to the view model, which uses it to report logout.
 */
package com.naver.vibe.ui.config.account;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.util.bus.RxAction;

public final class LineLoginUserActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {

    private LineLoginUserViewModel mViewModel;

    public LineLoginUserActionSetupHelper(LineLoginUserViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void initialize(Relay<RxAction> actionEvent) {
        mViewModel.setItemActionEvent(actionEvent);
    }
}
