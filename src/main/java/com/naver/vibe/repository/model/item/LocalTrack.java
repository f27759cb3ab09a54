/*
 * Common base for on-device tracks. They keep a mutable state and can be downloaded and added, but
 * cannot be liked or shared. Their content counts as valid unless a subclass overrides
 * verifyContent.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.Nullable;

public abstract class LocalTrack implements TrackItem {

    /**
     * Mutable state starting at 0, read and written only through getState and setState.
     */
    private int mState = 0;

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        mState = state;
    }

    @Nullable
    @Override
    public String getLikeId() {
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
        return true;
    }

    @Override
    public boolean isAddable() {
        return true;
    }

    @Override
    public boolean canLike() {
        return false;
    }

    @Override
    public boolean verifyContent() {
        return true;
    }

}
