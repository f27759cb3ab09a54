/*
 * Opens the account configuration screen from the action's activity.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.config.account.AccountConfigActivity;

public final class AccountSettingGoType extends ActionGoType {

    public AccountSettingGoType() {
        super("accountSetting");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        // A null activity leaves nothing to start from, so the action is silently skipped.
        if (activity != null) {
            activity.startActivity(new Intent(activity, AccountConfigActivity.class));
        }
    }
}
