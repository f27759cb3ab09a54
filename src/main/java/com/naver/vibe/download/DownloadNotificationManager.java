/*
 * Shows one progress notification per download source on a low-importance channel, which is
 * created on Android O and later. The constructor registers the channel and gives a single shared
 * builder a content intent that opens the download queue screen. updateForRequest sets the title
 * and subtext for the request being downloaded, and updateProgress sets the percentage and posts
 * the notification under the hash of the source id. Because the builder is shared,
 * updateForRequest has to run before updateProgress for the text to match the current track.
 * cancelNotification removes one source's notification, or all of them when the id is empty.
 */
package com.naver.vibe.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.naver.vibe.R;
import com.naver.vibe.scheme.UriSchemeDownloadQueueList;
import com.naver.vibe.util.IntentUtils;

import java.util.Locale;

public class DownloadNotificationManager {
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    DownloadNotificationManager(Context context, String channelId) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, so older versions skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.notification_download_channel_name);
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW);

            // Vibration is off and the sound is null so that frequent progress updates stay
            // silent.
            channel.enableVibration(false);
            channel.setSound(null, null);

            if (this.notificationManager != null) {
                this.notificationManager.createNotificationChannel(channel);
            }
        }

        Uri uri = UriSchemeDownloadQueueList.getUri();
        Intent intent = IntentUtils.createAppSchemeIntent(context, uri);
        notificationBuilder = new NotificationCompat.Builder(context, channelId);
        // Request code 0 with FLAG_UPDATE_CURRENT means every instance shares one PendingIntent,
        // whose extras are replaced by this intent's.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    void updateForRequest(DownloadRequest request) {
        DownloadQueueRepository queueRepository = DownloadManager.getQueueRepository();
        int requestCount = queueRepository.getRequestCount(request.getSourceId());
        // The shown position is the succeeded count plus one, capped at the total: with 3 requests
        // of which 3 succeeded it shows 3/3 rather than 4/3.
        int count = Math.min(queueRepository.getSucceedCount(request.getSourceId()) + 1, requestCount);
        String trackTitle = request.getTrackItem().getTitle();
        String albumTitle = request.getTrackItem().getAlbumTitle();

        notificationBuilder
                .setContentTitle(trackTitle)
                .setSubText(buildSubText(request.getSourceTitle(), albumTitle, count, requestCount))
                .setSmallIcon(R.drawable.ic_file_download);
    }

    void updateProgress(String sourceId, int progress) {
        if (notificationManager != null) {
            Notification notification = notificationBuilder
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setColor(Color.BLACK)
                    .build();
            // sourceId.hashCode() is the notification id, so every track of one source updates the
            // same notification, and cancelNotification must use the same hash to remove it.
            notificationManager.notify(sourceId.hashCode(), notification);
        }
    }

    void cancelAll() {
        notificationManager.cancelAll();
    }

    void cancelNotification(String sourceId) {
        if (TextUtils.isEmpty(sourceId)) {
            cancelAll();
        } else {
            cancel(sourceId.hashCode());
        }
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }

    /**
     * Prefers the source title over the album title and appends the position only when the queue
     * size is not 1. For example, album "A" with no source title at 2 of 5 gives "A (2/5)", and no
     * titles gives "2/5". No titles with a queue size of 1 returns null.
     */
    private String buildSubText(String sourceTitle, String albumTitle, int count, int queueSize) {
        String trackInfo = null;
        if (TextUtils.isEmpty(sourceTitle) && TextUtils.isEmpty(albumTitle)) {
            if (queueSize != 1) {
                trackInfo = String.format(Locale.getDefault(), "%d/%d", count, queueSize);
            }
        } else {
            trackInfo = TextUtils.isEmpty(sourceTitle) ? albumTitle : sourceTitle;
            if (queueSize != 1) {
                trackInfo = String.format(Locale.getDefault(), "%s (%d/%d)", trackInfo,
                        count, queueSize);
            }
        }
        return trackInfo;
    }
}
