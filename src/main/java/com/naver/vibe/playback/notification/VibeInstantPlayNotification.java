/*
 * Posts a notification on the INSTANT_PLAY_ALERT channel built from a DisplayMessage's
 * NOTIFICATION_ extras, and is shared process-wide through getInstance. The channel is created
 * once in the constructor on API 26 and above. A single NotificationCompat.Builder is then reused
 * and reconfigured on every notifyMessage call, so any builder setting not overwritten in a call
 * carries over from the previous one. The notification id comes from NOTIFICATION_GROUP_CODE, so
 * messages with the same code replace each other.
 */
package com.naver.vibe.playback.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.naver.playback.DisplayMessage;
import com.naver.vibe.R;

import timber.log.Timber;

public class VibeInstantPlayNotification {

    /**
     * This lock guards the lazy creation of the instance in getInstance.
     */
    private static final Object lock = new Object();

    private static VibeInstantPlayNotification instance;

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    /**
     * The first caller's application context is used for construction, and the builder holds onto
     * it. Later callers get the same instance whatever context they pass.
     */
    public static VibeInstantPlayNotification getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new VibeInstantPlayNotification(context.getApplicationContext());
            }
            return instance;
        }
    }

    private VibeInstantPlayNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 on. On older versions, the channel id given
        // to NotificationCompat.Builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "INSTANT_PLAY_ALERT",
                    context.getString(R.string.notification_playback_instant_channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            // The channel is low importance, with vibration enabled and sound explicitly removed.
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        notificationBuilder = new NotificationCompat.Builder(context, "INSTANT_PLAY_ALERT");
    }

    public void notifyMessage(Context context, DisplayMessage displayMessage) {
        String notificationTitle = displayMessage.getExtra("NOTIFICATION_TITLE");
        String notificationBody = displayMessage.getExtra("NOTIFICATION_MSG");
        String notificationAction = displayMessage.getExtra("NOTIFICATION_ACTION");
        displayMessage.getExtra("NOTIFICATION_ICON_URL");
        String notificationGroupCode = displayMessage.getExtra("NOTIFICATION_GROUP_CODE");

        // Both a title and a body are required. If either is null or empty, nothing is posted and
        // the builder is left unchanged.
        if (TextUtils.isEmpty(notificationTitle) || TextUtils.isEmpty(notificationBody)) {
            return;
        }

        notificationBuilder.setContentTitle(notificationTitle);
        notificationBuilder.setContentText(notificationBody);
        notificationBuilder.setTicker(notificationTitle);
        // setDefaults(0) turns off the default sound, vibration, and lights. setOnlyAlertOnce
        // keeps an update with the same id from alerting again, and setAutoCancel dismisses the
        // notification when it is tapped.
        notificationBuilder
                .setShowWhen(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setChannelId("INSTANT_PLAY_ALERT")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_play_vibe)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // The action string is treated as a URI and opened with ACTION_VIEW. With request code 0
        // and FLAG_UPDATE_CURRENT, each call updates the same PendingIntent instead of creating a
        // new one.
        if (!TextUtils.isEmpty(notificationAction)) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(notificationAction)),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            // The content intent is cleared here so a tap target from an earlier message does not
            // stay on the reused builder.
            notificationBuilder.setContentIntent(null);
        }

        // The group code is parsed as the notification id, so "12" posts or replaces notification
        // 12. A missing or non-numeric code throws NumberFormatException, which is logged, and
        // nothing is posted.
        try {
            notificationManager.notify(Integer.parseInt(notificationGroupCode), notificationBuilder.build());
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
    }

}
