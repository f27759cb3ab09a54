/*
 * Builds Glide RequestOptions presets for each content type, each with its own error drawable.
 * Artist and user profiles share the circle-crop preset. Each options method creates a new
 * RequestOptions, so callers can modify the result without affecting other requests. The int
 * methods return theme attribute ids instead, which callers resolve to a themed error image.
 */
package com.naver.vibe.ui.databinding;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideOptionProvider {
    public static RequestOptions getCircleImageOption() {
        return new RequestOptions().fitCenter().circleCrop();
    }

    public static RequestOptions forTrack() {
        return new RequestOptions().error(R.drawable.common_img_track_default);
    }

    public static RequestOptions forArtist() {
        // Starts from the circle preset, so artist images are circle-cropped and fall back to the
        // circular artist drawable.
        return getCircleImageOption().error(R.drawable.common_img_artist_circle);
    }

    public static RequestOptions forAlbum() {
        return new RequestOptions().error(R.drawable.common_img_album_default);
    }

    public static RequestOptions forVideo() {
        return new RequestOptions().error(R.drawable.common_img_video_default);
    }

    public static RequestOptions forMyPlaylist() {
        return new RequestOptions().error(R.drawable.common_img_myplaylist_default);
    }

    public static RequestOptions forUserProfile() {
        return getCircleImageOption().error(R.drawable.common_img_user_circle);
    }

    public static RequestOptions dontAnimate() {
        return new RequestOptions().dontAnimate();
    }

    public static RequestOptions forSyncLyricsBackground() {
        // Blurs the image with fixed BlurTransformation parameters and sets no error drawable.
        return new RequestOptions().transform(new BlurTransformation(2, 20));
    }

    /**
     * Returns an attribute id, not a drawable, so the actual image depends on the active theme.
     * The id is meant to be passed as an error theme attribute and resolved through
     * ThemeUtil.getResourceId.
     */
    public static int forAlbumErrorAttrId() {
        return R.attr.commonAlbumDefaultImg;
    }

    public static int forArtistErrorAttrId() {
        return R.attr.commonArtistDefaultImg;
    }

    public static int forMyPlaylistErrorAttrId() {
        return R.attr.commonMyPlaylistDefaultImg;
    }

    public static int forTrackErrorAttrId() {
        return R.attr.commonTrackDefaultImg;
    }

    public static int forUserErrorAttrId() {
        return R.attr.commonUserDefaultImg;
    }

    public static int forVideoErrorAttrId() {
        return R.attr.commonVideoDefaultImg;
    }
}
