/*
 * Describes one track download. The source id, source type, source title and track are abstract
 * properties set through the builder. Progress, state, content URL, name, path, length, expiry and
 * the other download details are mutable fields filled in as the download proceeds. Progress and
 * state raise data-binding change events when set. Equality looks only at the source id and the
 * track's content item id, so two requests for the same track in the same source are equal
 * whatever their state.
 */
package com.naver.vibe.download;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.auto.value.AutoValue;
import com.naver.vibe.BR;
import com.naver.vibe.repository.model.item.EmptyItem;
import com.naver.vibe.repository.model.item.TrackItem;

import java.util.Date;

/**
 * Value Type DTO required to download
 */
@AutoValue
public abstract class DownloadRequest extends BaseObservable {

    public abstract String getSourceId();

    public abstract DownloadSourceType getSourceType();

    public abstract String getSourceTitle();

    public abstract TrackItem getTrackItem();

    private String eqMetadata;

    private int progress;

    private String userAuthKey;

    private String contentUrl;

    private String contentName;

    private String contentPath;

    private long contentLength;

    private Date expiredDate;

    private boolean likeIt;

    private DownloadState downloadState;

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Raises the binding event for progress so bound views refresh.
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public DownloadState getDownloadState() {
        return downloadState;
    }

    /**
     * Like setProgress, this raises a binding event so views bound to the state refresh.
     */
    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
        notifyPropertyChanged(BR.downloadState);
    }

    public String getUserAuthKey() {
        return userAuthKey;
    }

    public void setUserAuthKey(String userAuthKey) {
        this.userAuthKey = userAuthKey;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentPath() {
        return contentPath;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public boolean isLikeIt() {
        return likeIt;
    }

    public void setLikeIt(boolean likeIt) {
        this.likeIt = likeIt;
    }

    public abstract Builder toBuilder();

    public String getEqMetadata() {
        return eqMetadata;
    }

    public void setEqMetadata(String eqMetadata) {
        this.eqMetadata = eqMetadata;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // Only the source id and the track's content item id are compared; all mutable fields
            // are ignored.
            if (!(obj instanceof DownloadRequest)) return false;
            if (!(this.getSourceId().equals(((DownloadRequest) obj).getSourceId()))) return false;
            if (!(this.getTrackItem().getContentItemId().equals(((DownloadRequest) obj).getTrackItem().getContentItemId()))) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists only the mutable download fields, not the source or track properties, the user
        // auth key or eqMetadata.
        return "DownloadRequest{" +
                "progress=" + progress +
                ", contentUrl='" + contentUrl + '\'' +
                ", contentName='" + contentName + '\'' +
                ", contentPath='" + contentPath + '\'' +
                ", contentLength=" + contentLength +
                ", downloadState=" + downloadState +
                ", expiredDate=" + expiredDate +
                ", likeIt=" + likeIt +
                '}';
    }

    public static DownloadRequest.Builder builder() {
        return new DownloadRequestValue.DownloadRequestValueBuilder();
    }

    /**
     * The source id, title and type come from the parameter; the caller still has to set the track
     * before building.
     */
    public static DownloadRequest.Builder builder(DownloadRequestParameter requestParameter) {
        return new DownloadRequestValue.DownloadRequestValueBuilder()
                .setSourceId(requestParameter.getSourceId())
                .setSourceTitle(requestParameter.getSourceTitle())
                .setSourceType(requestParameter.getSourceType());
    }

    /**
     * A single-track download uses the track's own content id and title as its source, so that
     * track id becomes its queue key.
     */
    public static DownloadRequest.Builder trackBuilder(TrackItem trackItem) {
        return new DownloadRequestValue.DownloadRequestValueBuilder()
                .setSourceId(trackItem.getContentItemId())
                .setSourceTitle(trackItem.getTitle())
                .setSourceType(DownloadSourceType.TRACK);
    }

    /**
     * A placeholder with an empty source id, NONE type and an EmptyItem track; cancel overrides
     * the source id to send a source-wide event.
     */
    public static DownloadRequest.Builder empty() {
        return DownloadRequest.builder()
                .setSourceId("")
                .setSourceType(DownloadSourceType.NONE)
                .setTrackItem(new EmptyItem());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setSourceId(String sourceId);

        public abstract Builder setSourceType(DownloadSourceType sourceType);

        public abstract Builder setSourceTitle(String sourceTitle);

        public abstract Builder setTrackItem(TrackItem trackItem);

        /**
         * Every request built this way starts in IDLE, and setting the state also raises its
         * binding event.
         */
        public DownloadRequest build() {
            DownloadRequest downloadRequest = autoBuild();
            downloadRequest.setDownloadState(DownloadState.IDLE);
            return downloadRequest;
        }

        public abstract DownloadRequest autoBuild();
    }

}
