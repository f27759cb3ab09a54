/*
 * Thin helpers over MediaSessionCompat. The write helpers catch and log any exception instead of
 * throwing. The read helpers go through the session's controller and fall back to STATE_NONE or
 * null when the session, controller or state is missing. hasMediaMetadata builds on
 * getMediaMetadata, and both getMediaMetadata and getPlaybackState build on getController.
 */
package com.naver.vibe.auto;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import timber.log.Timber;

public class MediaSessionUtils {

    private static final String logTag = MediaSessionUtils.class.getSimpleName();

    /**
     * The boolean reports success. A null session fails inside the try and so returns false rather
     * than throwing.
     */
    public static boolean setMetadata(MediaSessionCompat session, MediaMetadataCompat metadata) {
        try {
            session.setMetadata(metadata);
            return true;
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_UTILS SET_METADATA_ERROR");
        }
        return false;
    }

    /**
     * Returns null if building throws, so the result must be null-checked before it is passed to
     * setMetadata.
     */
    public static MediaMetadataCompat buildSafety(MediaMetadataCompat.Builder builder) {
        try {
            return builder.build();
        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }
        return null;
    }

    /**
     * Skips the call when the session is already in the requested state. A null session is logged
     * and otherwise ignored.
     */
    public static void setActive(MediaSessionCompat session, boolean active) {
        try {
            if (session.isActive() == active) {
                return;
            }
            session.setActive(active);
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_UTILS SET_ACTIVE");
        }
    }

    public static MediaControllerCompat getController(MediaSessionCompat session) {
        if (session != null) {
            return session.getController();
        }
        return null;
    }

    /**
     * Returns the raw PlaybackStateCompat state code. STATE_NONE stands both for "no session or
     * controller" and for "no state published yet".
     */
    public static int getPlaybackState(MediaSessionCompat session) {
        MediaControllerCompat controller = getController(session);
        if (controller == null) {
            return PlaybackStateCompat.STATE_NONE;
        }
        PlaybackStateCompat playbackState = controller.getPlaybackState();
        if (playbackState != null) {
            return playbackState.getState();
        }
        return PlaybackStateCompat.STATE_NONE;
    }

    public static MediaMetadataCompat getMediaMetadata(MediaSessionCompat session) {
        MediaControllerCompat controller = MediaSessionUtils.getController(session);
        if (controller != null) {
            return controller.getMetadata();
        }
        return null;
    }

    public static boolean hasMediaMetadata(MediaSessionCompat session) {
        return (MediaSessionUtils.getMediaMetadata(session) != null);
    }

}
