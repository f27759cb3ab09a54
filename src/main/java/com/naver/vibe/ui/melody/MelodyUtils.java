/*
 * Static helpers for the melody screens: deciding whether a melody may be used, opening the
 * settings URL returned with a melody setting result, and choosing a popup title.
 */
package com.naver.vibe.ui.melody;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.UserStatus;

public class MelodyUtils {

    /**
     * With credit every type is allowed; without credit only default (non-customized) BGM is, e.g.
     * BGM with isCustomized false returns true, RING_TONE returns false; a null argument gives
     * false.
     */
    static boolean isMelodyAvailable(UserStatus userStatus, MelodyType melodyType, boolean isCustomized) {
        if (melodyType == null || userStatus == null) {
            return false;
        } else if (userStatus.getCreditStatus() == UserStatus.CreditStatus.HAS_CREDIT) {
            return true;
        } else if (melodyType == MelodyType.BGM && !isCustomized) {
            return true;
        } else {
            return false;
        }
    }

    static void openLineAppSetting(Activity activity, MelodySettingResult response) {
        // Each link of the chain must be non-null; otherwise nothing happens and the activity
        // stays open.
        if (response != null && response.getData() != null && response.getData().getLineAppSettingUrl() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(response.getData().getLineAppSettingUrl()));
            // Checking resolveActivity keeps startActivity from being called when no app handles
            // the URL; the activity finishes in both cases.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }

    static int getLineSettingTitleRes(boolean isMelodyType) {
        // True selects the "back to line" title, false the "open line" title.
        return isMelodyType ? R.string.popup_melody_settingpage_backtoline : R.string.popup_melody_settingpage_openline;
    }
}
