/*
 * Models a downloaded track as a local item. The wrapped Track supplies the title, album and
 * artist fields, while the download record adds the content URL, length, expiry date, EQ metadata,
 * like flag and download state. Instances come from the generated builder, which starts with no
 * like, zero length and the idle download state. verifyContent and isExpired let callers check the
 * stored URL and the expiry before the item is used.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.download.DownloadState;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ItemBuilder;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.util.DateUtils;

import java.util.Date;

public abstract class DownloadLocalTrack extends LocalTrack {

    /**
     * These defaults hold only where the caller does not set the same fields itself before build.
     */
    public static Builder builder() {
        return new AutoValue_DownloadLocalTrack.Builder()
                .setLike(false)
                .setContentLength(0)
                .setDownloadState(DownloadState.IDLE);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.DOWNLOAD;
    }

    @Override
    public String getContentItemId() {
        // The content item id is the track id, so the like id below is keyed by the same track id.
        return getTrack().getTrackId();
    }

    public abstract DownloadState getDownloadState();

    @Override
    public abstract String getContentUrl();

    public abstract long getContentLength();

    @Nullable
    public abstract Date getExpiredDate();

    @Nullable
    public abstract String getEqMetadata();

    public abstract boolean isLike();

    public abstract Builder toBuilder();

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
        return ArtistItemUtils.getPrimaryArtistId(getTrack());
    }

    @Override
    @Nullable
    public String getArtistNames() {
        return ArtistItemUtils.concatArtistsNames(getTrack());
    }

    @Nullable
    @Override
    public String getArtistName() {
        return ArtistItemUtils.getPrimaryArtistName(getTrack());
    }

    @Nullable
    @Override
    public String getLikeId() {
        // Uses the TRACK like type with the track id, the same pairing a streamed NaverTrack
        // produces for that id.
        return LikeItConverter.toLikeId(LikeItActionType.TRACK, getContentItemId());
    }

    public boolean verifyContent() {
        // Only a non-empty content URL passes; null and the empty string both fail.
        return !TextUtils.isEmpty(getContentUrl());
    }

    public boolean isExpired() {
        Date expiredDate = getExpiredDate();
        // A missing expiry date counts as already expired, so an item without one never reports as
        // valid.
        if (expiredDate == null) {
            return true;
        }
        DateUtils dateUtils = DateUtils.newInstance();
        // The item counts as expired unless DateUtils reports after() as true for the expiry date.
        return !dateUtils.setCompareDate(expiredDate).after();
    }

    /**
     * Implemented by the generated builder. Set the track before build, since the display getters
     * call methods on it.
     */
    public abstract static class Builder implements ItemBuilder<DownloadLocalTrack> {

        @Override
        public abstract DownloadLocalTrack build();

        @NonNull
        public abstract Builder setTrack(Track track);

        @NonNull
        public abstract Builder setEqMetadata(String eqMetadata);

        @NonNull
        public abstract Builder setContentUrl(String contentUrl);

        @NonNull
        public abstract Builder setExpiredDate(Date expiredDate);

        @NonNull
        public abstract Builder setContentLength(long contentLength);

        @NonNull
        public abstract Builder setDownloadState(DownloadState downloadState);

        @NonNull
        public abstract Builder setLike(boolean isLike);
    }

}
