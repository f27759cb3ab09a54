/*
 * Tracks the license recovery of one downloaded track: it keeps the track, copies its content path
 * and length at construction and starts in IDLE, while the job service updates the state and
 * expiry date as it works.
 */
package com.naver.vibe.download.recover;

import androidx.annotation.NonNull;

import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;

import java.util.Date;
import java.util.Objects;

public class DownloadRecoverRequest {
    private final TrackItem trackItem;
    private String contentPath;
    private long contentLength;
    private Date expiredDate;
    private DownloadState downloadState;

    /**
     * The path is read once here, so later changes to the track's URL are not reflected in this
     * request.
     */
    public DownloadRecoverRequest(@NonNull DownloadLocalTrack track) {
        trackItem = track;

        contentPath = track.getContentUrl();
        contentLength = track.getContentLength();
        downloadState = DownloadState.IDLE;
    }

    public String getContentPath() {
        return contentPath;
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

    public DownloadState getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public TrackItem getTrackItem() {
        return trackItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof  DownloadRecoverRequest)) {
            return false;
        }

        DownloadRecoverRequest other = (DownloadRecoverRequest) obj;
        // Identity rests on the content path alone, so two requests for the same file are equal
        // whatever their state or expiry, and hashCode uses only that field too.
        return contentPath.equals(other.contentPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentPath);
    }
}
