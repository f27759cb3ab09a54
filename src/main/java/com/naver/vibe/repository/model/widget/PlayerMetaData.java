/*
 * Holds an error thumbnail bitmap tied to the one playlist item id fixed at construction.
 */
package com.naver.vibe.repository.model.widget;

import android.graphics.Bitmap;

public final class PlayerMetaData {

    private long mPlaylistItemId;

    private Bitmap mErrorTrackThumbnailImage;

    public PlayerMetaData(long playlistItemId) {
        mPlaylistItemId = playlistItemId;
    }

    public void setErrorTrackThumbnailImage(Bitmap errorTrackThumbnailImage) {
        mErrorTrackThumbnailImage = errorTrackThumbnailImage;
    }

    public Bitmap getErrorTrackThumbnailImage(long playlistItemId) {
        // Any other playlist item id gets null, even when a bitmap has been set.
        if (mPlaylistItemId == playlistItemId) {
            return mErrorTrackThumbnailImage;
        } else {
            return null;
        }
    }
}
