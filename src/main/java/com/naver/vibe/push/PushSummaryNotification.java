/*
 * Posts a group summary notification for a PushMessage with a non-empty scheme, grouped by the
 * scheme's authority in the same way as PushNotification. The constructor sets up the shared
 * channel and builder, then fills it only when a scheme is present. Otherwise show() posts
 * nothing.
 */
package com.naver.vibe.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.naver.vibe.R;
import com.naver.vibe.notification.VibeNotification;
import com.naver.vibe.notification.VibeNotificationChannel;
import com.naver.vibe.util.IntentUtils;

public class PushSummaryNotification implements VibeNotification {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * Authority of the scheme URI. It stays null when there is no scheme, and it serves as both
     * the group key and the source of the notification id.
     */
    private String groupKey;

    public PushSummaryNotification(Context context, PushMessage message) {
        setupChannel(context);
        fillNotification(context, message);
    }

    private void setupChannel(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        VibeNotificationChannel.DEFAULT.createNotificationChannel(notificationManager);

        builder = new NotificationCompat.Builder(context, VibeNotificationChannel.DEFAULT.getId());
        builder.setSmallIcon(R.drawable.ic_play_vibe);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
    }

    private void fillNotification(Context context, PushMessage message) {
        if (TextUtils.isEmpty(message.getScheme())) {
            return;
        }

        // A scheme with no authority leaves groupKey null, which also stops show() from posting.
        groupKey = Uri.parse(message.getScheme()).getAuthority();

        builder.setGroup(Uri.parse(message.getScheme()).getAuthority());
        builder.setStyle(new NotificationCompat.InboxStyle());
        builder.setGroupSummary(true);

        builder.setContentIntent(createContentIntent(context, message.getScheme()));
    }

    @Override
    public void show() {
        if (!TextUtils.isEmpty(groupKey)) {
            // Using the key's hash as the id makes every message from the same authority replace
            // one summary instead of stacking. For example, two pushes with the same host update a
            // single summary.
            notificationManager.notify(groupKey.hashCode(), builder.build());
        }
    }

    private PendingIntent createContentIntent(Context context, String scheme) {
        return PendingIntent.getActivity(
                context,
                0,
                IntentUtils.createAppSchemeIntent(context, Uri.parse(scheme)),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }


}
