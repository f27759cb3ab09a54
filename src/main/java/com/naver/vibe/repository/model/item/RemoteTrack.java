/*
 * Common base for streamed tracks. Display, share and download fields are read from the wrapped
 * Track, and likes use the TRACK type with the subclass's content item id. A mutable state,
 * changed through setState, decides whether the track can be added, and content always counts as
 * valid.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.util.IntDefUtils;

public abstract class RemoteTrack implements TrackItem {

    /**
     * Mutable state starting at 0, changed through setState and read by isAddable.
     */
    private int mState = 0;

    @Override
    public boolean isShareable() {
        // Shareable only when the track's share URL is neither null nor empty.
        return !TextUtils.isEmpty(getTrack().getShareUrl());
    }

    @Override
    public String getShareUrl() {
        return getTrack().getShareUrl();
    }

    @Override
    public boolean isDownloadable() {
        // Download permission comes straight from the track's mobile-download flag.
        return getTrack().isMobileDownload();
    }

    @Nullable
    @Override
    public String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.TRACK, getContentItemId());
    }

    @Override
    public String getTitle() {
        return getTrack().getTrackTitle();
    }

    @Override
    public String getImageUrl() {
        return getTrack().getAlbum().getImageUrl();
    }

    @Override
    public String getAlbumId() {
        return getTrack().getAlbum().getAlbumId();
    }

    @Override
    public String getAlbumTitle() {
        return getTrack().getAlbum().getAlbumTitle();
    }

    @Override
    @Nullable
    public String getArtistId() {
        // The id and single name come from the primary artist, while getArtistNames joins every
        // artist's name.
        return ArtistItemUtils.getPrimaryArtistId(getTrack());
    }

    @Nullable
    @Override
    public String getArtistName() {
        return ArtistItemUtils.getPrimaryArtistName(getTrack());
    }

    @Nullable
    @Override
    public String getArtistNames() {
        return ArtistItemUtils.concatArtistsNames(getTrack());
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        mState = state;
    }

    @Override
    public boolean isAddable() {
        // Passes the current state together with the values 0 and 1 to IntDefUtils.contains, so
        // addability changes only through setState.
        return IntDefUtils.contains(getState(), 0, 1);
    }

    @Override
    public boolean canLike() {
        return true;
    }

    @Override
    public boolean verifyContent() {
        return true;
    }
}
