package com.naver.vibe.auto;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class MediaBrowserItemUtils {

    public static Uri createMediaItemUri(String... parts) {
        final Uri.Builder uriBuilder = new Uri.Builder().scheme("media").authority("browser");
        for (String part : parts) {
            uriBuilder.appendPath(part);
        }
        return uriBuilder.build();
    }

    public static MediaBrowserCompat.MediaItem createBrowsableMediaItem(MediaDescriptionCompat description) {
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    public static MediaBrowserCompat.MediaItem createPlayableMediaItem(MediaDescriptionCompat description) {
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * The title comes from a string resource and the art URI from toUri. The description is taken
     * from the built metadata, so the media id, title and icon all carry into the item. The item
     * is flagged playable, so choosing it plays mediaId.
     */
    public static MediaBrowserCompat.MediaItem createPlayableListenButton(String mediaId) {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, AppResources.getString(R.string.media_browser_item_btn_play))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, toUri(R.drawable.androidauto_ic_play).toString())
                .build();
        MediaDescriptionCompat description = metadata.getDescription();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Differs from createPlayableListenButton only in its title string and icon. The given mediaId
     * is passed through unchanged.
     */
    public static MediaBrowserCompat.MediaItem createPlayableShuffleButton(String mediaId) {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, AppResources.getString(R.string.media_browser_item_btn_shuffle_play))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, toUri(R.drawable.androidauto_ic_shuffle).toString())
                .build();
        MediaDescriptionCompat description = metadata.getDescription();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    public static Bundle createContentStyleExtras(boolean isGridItems) {
        Bundle style = new Bundle();
        // Browsable and playable children always get the same hint value, so one call cannot mix
        // grid and list.
        style.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        // hint 2 = grid, hint 1 = list
        if (isGridItems) {
            style.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
            style.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2);
        } else {
            style.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
            style.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        }
        return style;
    }

    public static Uri toUri(int resourceId) {
        Resources resources = AppResources.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resourceId))
                .appendPath(resources.getResourceTypeName(resourceId))
                .appendPath(resources.getResourceEntryName(resourceId))
                .build();
    }

    /**
     * Null or empty input returns null rather than an empty Uri, so callers must null-check.
     */
    public static Uri parseUri(String uriString) {
        if (!TextUtils.isEmpty(uriString)) {
            return Uri.parse(uriString);
        }
        return null;
    }

    /**
     * Same as the single-argument form, except that null or empty input falls back to the resource
     * URI instead of null.
     */
    public static Uri parseUri(String uriString, int resourceId) {
        if (!TextUtils.isEmpty(uriString)) {
            return Uri.parse(uriString);
        }
        return toUri(resourceId);
    }

    /**
     * For example ("123", MEDIA_TYPE_ALBUM) gives "BROWSE_ALBUM_123". Neither argument is checked,
     * so a null type yields a string starting with "null".
     */
    public static String generateMediaId(String resourceId, String type) {
        return type + MediaMetadataType.MEDIA_TYPE_DIVIDER + resourceId;
    }

    public static String generateMediaId(long resourceId, String type) {
        return generateMediaId(String.valueOf(resourceId), type);
    }

    /**
     * Returns the first type that prefixes the id. If none does, the whole id is returned
     * unchanged, and a null id throws.
     */
    static String getMediaType(String mediaId) {
        for (String type : MediaMetadataType.MEDIA_TYPES) {
            if (mediaId.startsWith(type)) {
                return type;
            }
        }
        return mediaId;
    }

    static String stripMediaType(String mediaId) {
        for (String type : MediaMetadataType.MEDIA_TYPES) {
            if (mediaId.startsWith(type)) {
                // replaceAll treats type plus divider as a regex and removes every occurrence, not
                // only the leading one. For example "BROWSE_ALBUM_123" becomes "123". The types
                // hold only letters and underscores, so the pattern matches literally.
                return mediaId.replaceAll(type + MediaMetadataType.MEDIA_TYPE_DIVIDER, "");
            }
        }
        return mediaId;
    }

}
