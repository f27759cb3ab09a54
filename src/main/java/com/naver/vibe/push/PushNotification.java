/*
 * Builds and posts one notification for a PushMessage on the default channel. The constructor does
 * all the work: setupChannel creates the channel and a builder with the shared settings, then
 * fillNotification adds the title, text, tap action, group and large icon. show() only picks an id
 * and posts.
 */
package com.naver.vibe.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.naver.vibe.R;
import com.naver.vibe.notification.VibeNotification;
import com.naver.vibe.notification.VibeNotificationChannel;
import com.naver.vibe.util.IntentUtils;

import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class PushNotification implements VibeNotification {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    public PushNotification(Context context, PushMessage message) {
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
        builder.setContentTitle(message.getTitle());
        builder.setContentText(message.getContent());
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.getContent()));

        // With no scheme there is no tap action and no group, so the notification stands alone.
        if (!TextUtils.isEmpty(message.getScheme())) {
            builder.setContentIntent(createContentIntent(context, message.getScheme()));
        }

        if (!TextUtils.isEmpty(message.getScheme())) {
            // Grouping by the scheme's authority puts messages with the same host under the
            // PushSummaryNotification that uses the same key.
            builder.setGroup(Uri.parse(message.getScheme()).getAuthority());
        }

        if (!TextUtils.isEmpty(message.getThumbImageUrl())) {
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(message.getThumbImageUrl())
                    .submit();
            try {
                // get() blocks the calling thread until Glide delivers the bitmap or fails. On
                // failure the large icon is left unset.
                Bitmap bitmap = futureTarget.get();
                // Copied as an immutable bitmap before the target is cleared below, because
                // clearing hands the loaded bitmap back to Glide.
                builder.setLargeIcon(bitmap.copy(bitmap.getConfig(), false));
            } catch (ExecutionException | InterruptedException e) {
                Timber.e(e);
            } finally {
                Glide.with(context).clear(futureTarget);
            }
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_default));
        }

    }

    @Override
    public void show() {
        // Milliseconds modulo 10000 keeps ids between 0 and 9999. For example, a clock reading
        // that ends in 12345 ms gives id 2345.
        int id = (int) (System.currentTimeMillis() % 10000);
        notificationManager.notify(id, builder.build());
    }

    /**
     * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras
     * instead of keeping older ones.
     */
    private PendingIntent createContentIntent(Context context, String scheme) {
        return PendingIntent.getActivity(
                context,
                0,
                IntentUtils.createAppSchemeIntent(context, Uri.parse(scheme)),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
