/*
 * Placeholder track item with no content: each getter returns null, false or 0, and setState drops
 * its argument. A caller that needs a TrackItem without a real track can hold one.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;

public class EmptyItem implements TrackItem {

    @Override
    public Track getTrack() {
        // No track is held, so callers must null-check the result before using it.
        return null;
    }

    @Override
    public String getContentItemId() {
        return null;
    }

    @Override
    public int getState() {
        return 0;
    }

    /**
     * Writes are ignored, so getState keeps returning 0 after any setState call.
     */
    @Override
    public void setState(int state) {

    }

    @Override
    public ContentType getContentType() {
        return null;
    }

    @Override
    public String getContentUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getAlbumId() {
        return null;
    }

    @Override
    public String getAlbumTitle() {
        return null;
    }

    @Override
    public String getArtistId() {
        return null;
    }

    @Override
    public String getArtistNames() {
        return null;
    }

    @Override
    public String getArtistName() {
        return null;
    }

    @Override
    public boolean isShareable() {
        return false;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public boolean isDownloadable() {
        return false;
    }

    @Override
    public boolean isAddable() {
        return false;
    }

    @Override
    public boolean canLike() {
        return false;
    }

    @Override
    public String getLikeId() {
        return null;
    }

    @Override
    public boolean verifyContent() {
        // Reports the content as invalid, so any check based on verifyContent rejects this item.
        return false;
    }
}
