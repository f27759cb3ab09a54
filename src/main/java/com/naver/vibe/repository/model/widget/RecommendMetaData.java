/*
 * Mutable holder for an error thumbnail bitmap and a set of content ids marked as errors; both
 * stay null until their setters run, and the set is stored as the same reference the caller
 * passed.
 */
package com.naver.vibe.repository.model.widget;

import android.graphics.Bitmap;

import java.util.Set;

public final class RecommendMetaData {

    private Bitmap mErrorTrackThumbnailImage;

    private Set<String> mErrorContentIds;

    public void setErrorTrackThumbnailImage(Bitmap errorTrackThumbnailImage) {
        mErrorTrackThumbnailImage = errorTrackThumbnailImage;
    }

    public void setErrorContentIds(Set<String> errorContentIds) {
        mErrorContentIds = errorContentIds;
    }

    public Bitmap getErrorTrackThumbnailImage() {
        return mErrorTrackThumbnailImage;
    }

    public Set<String> getErrorContentIds() {
        return mErrorContentIds;
    }
}
