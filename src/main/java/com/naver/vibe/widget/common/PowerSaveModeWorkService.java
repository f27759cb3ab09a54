/*
 * A started, unbound service whose onStartCommand either promotes it to the foreground with a
 * notification or demotes it, depending on a boolean extra. PowerSaveModeWorkServiceManager sends
 * both kinds of start. Because it returns START_NOT_STICKY, the system does not restart it after
 * killing it.
 */
package com.naver.vibe.widget.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.naver.vibe.R;
import com.naver.vibe.playback.notification.NotificationUtils;

/**
 * Shows a foreground notification while widget work runs in the background, and removes it on request.
 */
public final class PowerSaveModeWorkService extends Service {
    public static final String EXTRA_FOREGROUND_USE = "extraForegroundUse";
    private static final String CHANNEL_ID = "WidgetBackgroundHelperChannel";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean startForeground = intent.getBooleanExtra(EXTRA_FOREGROUND_USE, false);
        if (startForeground) {
            startForegroundWithNotification();
        } else {
            // stopForeground(true) removes the notification but leaves the service itself running.
            stopForeground(true);
        }
        return START_NOT_STICKY;
    }

    private void startForegroundWithNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O on, and the notification built below
            // names CHANNEL_ID.
            NotificationUtils.createChannel(this, CHANNEL_ID, getApplicationContext().getString(R.string.widget_background_helper_noti_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        }

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play_vibe)
                .setContentText(getApplicationContext().getText(R.string.widget_background_helper_noti_title))
                .build();
        // BACKGROUND_HELPER serves as the notification id; startForeground requires that id to be
        // nonzero.
        startForeground(AppWidgetPendingIntentID.BACKGROUND_HELPER, notification);
    }

}
