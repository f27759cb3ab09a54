/*
 * Opens the entrepreneur information screen for the businessInfo type. Unlike the default go
 * action, it asks to run standalone.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.scheme.AppScheme;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.config.entrepreneur.EntrepreneurActivity;

public final class BusinessInfoGoType extends ActionGoType {

    public BusinessInfoGoType() {
        super("businessInfo");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, EntrepreneurActivity.class));
        }
    }

    /**
     * Overrides the ABOVE_MAIN_APP default set in ActionGoType.
     */
    @Override
    public int getExecuteMode() {
        return AppScheme.ExecuteMode.STANDALONE;
    }
}
