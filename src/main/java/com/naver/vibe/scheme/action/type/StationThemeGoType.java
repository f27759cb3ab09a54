/*
 * Opens the station theme screen with no theme chosen, unlike the stationThemeEnd scheme, which
 * passes a themeId.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.dj.theme.StationThemeActivity;

public final class StationThemeGoType extends ActionGoType {

    public StationThemeGoType() {
        super("stationTheme");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        // Skipped when the pair has no activity.
        if (activity != null) {
            activity.startActivity(new Intent(activity, StationThemeActivity.class));
        }
    }
}
