/*
 * Opens the interest settings screen for a result, so the launching activity receives it under
 * REQUEST_CODE_INTEREST_SETTING.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.VibeConstants;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.interestconfig.InterestConfigActivity;

public final class InterestConfigGoType extends ActionGoType {

    public InterestConfigGoType() {
        super("interest");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        if (activity != null) {
            // Skipped when the pair has no activity.
            activity.startActivityForResult(new Intent(activity, InterestConfigActivity.class),
                    VibeConstants.RequestCode.REQUEST_CODE_INTEREST_SETTING);
        }
    }
}
