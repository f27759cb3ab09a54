/*
 * Streaming track backed by a remote Track. It identifies itself by the track id, reports the
 * streaming content type and carries no content URL, and it takes the rest from RemoteTrack.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ItemBuilder;

public abstract class NaverTrack extends RemoteTrack {

    public static Builder builder() {
        return new AutoValue_NaverTrack.Builder();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.STREAMING;
    }

    public abstract Builder toBuilder();

    @Override
    public String getContentItemId() {
        return getTrack().getTrackId();
    }

    @Nullable
    @Override
    public String getContentUrl() {
        // No URL is stored on this item, so every instance returns null.
        return null;
    }

    public abstract static class Builder implements ItemBuilder<NaverTrack> {

        @NonNull
        public abstract Builder setTrack(Track item);

    }

}
