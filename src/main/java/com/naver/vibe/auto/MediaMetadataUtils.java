/*
 * Null-tolerant wrappers around the MediaMetadataCompat getters. A null metadata argument, or any
 * exception from the getter, returns a fallback: -1, null or false. An exception is also logged as
 * a warning that names the key.
 */
package com.naver.vibe.auto;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;

import timber.log.Timber;

public class MediaMetadataUtils {

    private static final String logTag = MediaMetadataUtils.class.getSimpleName();

    /**
     * The -1 fallback cannot be told apart from a stored -1. A key that is merely absent is not
     * treated as an error, because MediaMetadataCompat.getLong returns 0 for it.
     */
    public static long getLong(MediaMetadataCompat metadata, String key) {
        if (metadata == null) {
            return -1l;
        }
        try {
            return metadata.getLong(key);
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_METADATA_ERROR %s, %s", e.getLocalizedMessage(), key);
            return -1l;
        }
    }

    /**
     * Returns null for null metadata, for a failed read, and for a key that is not set, so callers
     * cannot tell these cases apart.
     */
    public static String getString(MediaMetadataCompat metadata, String key) {
        if (metadata == null) {
            return null;
        }
        try {
            return metadata.getString(key);
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_METADATA_ERROR %s, %s", e.getLocalizedMessage(), key);
            return null;
        }
    }

    public static Bitmap getBitmap(MediaMetadataCompat metadata, String key) {
        if (metadata == null) {
            return null;
        }
        try {
            return metadata.getBitmap(key);
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_METADATA_ERROR %s, %s", e.getLocalizedMessage(), key);
            return null;
        }
    }

    /**
     * A failed lookup reports false, the same as an absent key.
     */
    public static boolean containsKey(MediaMetadataCompat metadata, String key) {
        if (metadata == null) {
            return false;
        }
        try {
            return metadata.containsKey(key);
        } catch (Exception e) {
            Timber.tag(logTag).w(e, "MEDIA_SESSION_METADATA_ERROR %s, %s", e.getLocalizedMessage(), key);
            return false;
        }
    }

}
