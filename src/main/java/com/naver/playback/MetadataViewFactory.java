package com.naver.playback;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Builds the notifications and album art of the playback service. The configuration names the
 * subclass, which the service creates through its no-argument constructor.
 */
public abstract class MetadataViewFactory {

    /**
     * Notification shown while the service has to be in the foreground before any track is known.
     */
    public abstract Notification createForegroundProcessingNotification(MediaService service,
                                                                        NotificationCompat.Builder builder);

    /**
     * Notification shown as soon as a track starts loading.
     */
    public abstract Notification createNotificationOnLoad(MediaService service,
                                                          MetadataSource metadataSource,
                                                          NotificationCompat.Builder builder);

    /**
     * Notification for the current playback state.
     */
    public abstract Notification bindNotification(MediaService service,
                                                  MetadataSource metadataSource,
                                                  PlaybackSnapshot playbackSnapshot,
                                                  NotificationCompat.Builder builder);

    /**
     * Loads the album art for the media session; may block, and may return null.
     */
    public abstract Bitmap loadAlbumArtBitmap(MediaService service, MetadataSource metadataSource);
}
