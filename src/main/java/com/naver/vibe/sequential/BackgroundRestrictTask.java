/*
 * Warns the user when the app is background-restricted and offers the battery-optimization
 * settings screen, but never holds up the startup sequence while the warning dialog is open.
 */
package com.naver.vibe.sequential;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.naver.playback.utils.ProcessUtils;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.R;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;

public class BackgroundRestrictTask implements SequentialTask<MainHolderActivity> {

    @Override
    public boolean begin(MainHolderActivity activity) {
        // The dialog is shown only when the system reports a background restriction, which is
        // checked with the application context.
        if (ProcessUtils.isBackgroundRestricted(activity.getApplicationContext())) {
            UserActionLauncher.show(activity, UserActionFactory.createDefaultYesOrNoDialog(R.string.bg_restrict_dialog_title,
                    R.string.bg_restrict_dialog_content, new UserAction.Callback() {
                        @Override
                        public void onPositive(String value) {
                            // On API levels below P a positive answer does nothing; the settings
                            // screen is launched only from P upward.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                            }
                        }

                        @Override
                        public void onDismiss() {
                            // 시스템에서 창이 닫힌 경우에도 callback 호출되므로 여기서 처리하지 않음.
                        }

                        @Override
                        public void onNegative(String value) {
                        }

                        @Override
                        public void onNeutral(String value) {
                        }
                    }).build());
        }
        // This returns false even when the dialog was shown, so the manager calls end at once and
        // the next task starts while the dialog may still be visible.
        return false;
    }

    @Override
    public int end(int requestCode, int resultCode) {
        return NEXT;
    }
}
