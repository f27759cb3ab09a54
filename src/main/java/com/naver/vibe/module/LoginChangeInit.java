package com.naver.vibe.module;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.vibe.util.StringUtils;
import com.navercorp.nelo2.android.NeloLog;

/**
 * Playback process side of login changes. It receives the broadcast that LoginInit sends and
 * applies the user id in this process.
 */
public class LoginChangeInit implements ModuleInitializer {

    private LoginChangeBroadcast loginChangeBroadcast;

    @Override
    public void initialize(Application application) {
        loginChangeBroadcast = new LoginChangeBroadcast();
        IntentFilter filter = new IntentFilter("com.linecorp.tw.linemusic.INTENT.LOGIN.CHANGED");
        // From TIRAMISU a runtime receiver must declare whether it is exported. It is not exported
        // here because LoginInit targets its own package. Earlier versions export it, so there only
        // senders holding the app's own signature permission are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(loginChangeBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(loginChangeBroadcast, filter,
                    application.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public void terminate(Application application) {
        // Calling terminate without a prior initialize does nothing.
        if (loginChangeBroadcast != null) {
            application.unregisterReceiver(loginChangeBroadcast);
        }
    }

    public static class LoginChangeBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // A missing or empty userId clears the player user info but is still passed to
            // NeloLog.
            String userId = intent.getStringExtra("userId");

            NeloLog.setUserID(userId);
            Sori.setUserInfo(!StringUtils.isEmpty(userId) ? new SoriUserInfo.Builder(userId).build() : null);
        }
    }
}
