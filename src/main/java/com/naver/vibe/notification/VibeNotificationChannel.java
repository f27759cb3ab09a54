/*
 * Enumerates the app's notification channels, each with an id, a display-name string resource and
 * an importance level. createNotificationChannel registers a channel with the system on Android O
 * and later. On older releases it does nothing, because channels do not exist there. getId
 * supplies the id that notifications attach to.
 */
package com.naver.vibe.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public enum VibeNotificationChannel {
    /**
     * The id is what the system stores, so changing it creates a separate channel instead of
     * renaming the existing one.
     */
    DEFAULT      ("channel_default",      R.string.channel_push_default,      NotificationManager.IMPORTANCE_DEFAULT),
    MARKETING    ("channel_marketing",    R.string.channel_push_marketing,    NotificationManager.IMPORTANCE_DEFAULT),
    SOCIAL       ("channel_social",       R.string.channel_push_social,       NotificationManager.IMPORTANCE_DEFAULT);

    private String id;
    private int nameResId;
    private int importance;

    VibeNotificationChannel(String id, int nameResId, int importance) {
        this.id = id;
        this.nameResId = nameResId;
        this.importance = importance;
    }

    public String getId() {
        return id;
    }

    public void createNotificationChannel(NotificationManager notificationManager) {
        // NotificationChannel is only available from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The name is read at creation; re-creating an existing id updates its name but keeps
            // the user's importance settings.
            final String channelName = AppResources.getString(nameResId);
            NotificationChannel channel = new NotificationChannel(id, channelName, importance);
            // Launcher badges are off for every channel.
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
