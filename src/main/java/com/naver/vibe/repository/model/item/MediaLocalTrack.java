/*
 * Models a track from the device media store. During build, the builder copies the content URL
 * into the content item id. The display getters fall back to that URL when the track has no title
 * or no usable album thumbnail, and getLocalPath derives the containing folder from the same URL.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ItemBuilder;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.util.MediaStoreAlbumThumbContentUris;

public abstract class MediaLocalTrack extends LocalTrack {

    public static Builder builder() {
        return new AutoValue_MediaLocalTrack.Builder();
    }

    public abstract @Nullable String getLastAddedDate();

    @Override
    public ContentType getContentType() {
        return ContentType.LOCAL_MEDIA;
    }

    public abstract Builder toBuilder();

    @Override
    public String getTitle() {
        // A null or empty title falls back to the content URL, so an untitled file still shows its
        // URL.
        return !TextUtils.isEmpty(getTrack().getTrackTitle()) ?
                getTrack().getTrackTitle() : getContentUrl();
    }

    @Override
    public String getImageUrl() {
        final Album album = getTrack().getAlbum();
        // A media store thumbnail URI is built only when MediaStoreAlbumThumbContentUris accepts
        // the album image URL and the album id is a non-empty digit string, so parseLong gets
        // digits.
        if (MediaStoreAlbumThumbContentUris.hasMediaStoreAlbumThumbs(album.getImageUrl())
                && !TextUtils.isEmpty(album.getAlbumId())
                && TextUtils.isDigitsOnly(album.getAlbumId())) {
            return MediaStoreAlbumThumbContentUris.withAppendedId(Long.parseLong(album.getAlbumId())).toString();
        }
        // Otherwise the content URL itself is returned as the image.
        return getContentUrl();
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

    public String getLocalPath() {
        final String contentUrl = getContentUrl();
        // Example: "/music/a/song.mp3" gives "/music/a", and "/song.mp3" gives the empty string. A
        // URL with no slash, or an empty URL, gives null.
        if (!TextUtils.isEmpty(contentUrl)
                && contentUrl.contains("/")) {
            return contentUrl.substring(0, contentUrl.lastIndexOf("/"));
        }
        return null;
    }

    public abstract static class Builder implements ItemBuilder<MediaLocalTrack> {

        @Override
        public MediaLocalTrack build() {
            // The content item id is always the content URL, so set the URL before build; two
            // tracks with the same URL share an id.
            final String contentUrl = getContentUrl();
            setContentItemId(contentUrl);
            return autoBuild();
        }

        @NonNull
        public abstract Builder setTrack(Track track);

        @NonNull
        public abstract Builder setContentUrl(String contentUrl);

        @NonNull
        public abstract Builder setLastAddedDate(String lastAddedDate);

        @NonNull
        abstract Builder setContentItemId(String contentItemId);

        abstract MediaLocalTrack autoBuild();

        /**
         * Exposed so build can read back the URL that was set.
         */
        public abstract String getContentUrl();
    }

}
