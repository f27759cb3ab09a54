/*
 * Models a musician-league track on top of RemoteTrack. Its id and like id come from the track id,
 * and its content URL comes from the track's league content. Title, artwork, sharing and state are
 * inherited.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ItemBuilder;

public abstract class LeagueTrack extends RemoteTrack {

    public static Builder builder() {
        return new AutoValue_LeagueTrack.Builder();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.MUSICIAN_LEAGUE;
    }

    public abstract Builder toBuilder();

    @Override
    public String getContentItemId() {
        return getTrack().getTrackId();
    }

    @Nullable
    @Override
    public String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.TRACK, getContentItemId());
    }

    private boolean hasLeagueContent() {
        return getTrack().getLeagueContent() != null;
    }

    @Override
    public String getContentUrl() {
        // A track without league content has no URL, so null is returned before getLeagueContent
        // could be dereferenced.
        if (!hasLeagueContent()) {
            return null;
        }
        return getTrack().getLeagueContent().getContentUrl();
    }

    public abstract static class Builder implements ItemBuilder<LeagueTrack> {

        /**
         * Lets the builder read back the track that was set on it.
         */
        abstract Track getTrack();

        @NonNull
        public abstract Builder setTrack(Track item);

    }

}
