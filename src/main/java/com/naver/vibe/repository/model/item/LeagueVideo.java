/*
 * Models a league video on top of RemoteVideo. When the video carries league content, that content
 * supplies the item id, image and URL; otherwise the video's own id and image are used and the URL
 * is null. The builder fills in the content item id during build, so setVideo must be called
 * first.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.common.ItemBuilder;

public abstract class LeagueVideo extends RemoteVideo {

    public static Builder builder() {
        return new AutoValue_LeagueVideo.Builder();
    }

    public abstract Builder toBuilder();

    @Nullable
    @Override
    public String getLikeId() {
        // Uses the LEAGUE_VIDEO like type instead of the VIDEO type RemoteVideo uses, keyed by the
        // id chosen in build.
        return LikeItConverter.toLikeId(LikeItActionType.LEAGUE_VIDEO, getContentItemId());
    }

    private boolean hasLeagueContent() {
        return getVideo().getLeagueContent() != null;
    }

    @Override
    public String getImageUrl() {
        // Falls back to the video's own image when there is no league content.
        if(!hasLeagueContent()) {
            return super.getImageUrl();
        }
        return getVideo().getLeagueContent().getImageUrl();
    }

    @Override
    public String getContentUrl() {
        if (!hasLeagueContent()) {
            return null;
        }
        return getVideo().getLeagueContent().getContentUrl();
    }

    public abstract static class Builder implements ItemBuilder<LeagueVideo> {

        abstract Video getVideo();

        abstract Builder setContentItemId(String id);

        @NonNull
        public abstract Builder setVideo(Video item);

        @Override
        public LeagueVideo build() {
            // The content item id is derived from the video here, so a video must have been set,
            // or getVideo would return nothing to read.
            final Video video = getVideo();
            if (video.getLeagueContent() != null) {
                // Example: league content with id 42 gives the item id "42"; without league
                // content the video id is used unchanged.
                setContentItemId(String.valueOf(video.getLeagueContent().getContentId()));
            } else {
                setContentItemId(video.getVideoId());
            }
            return autoBuild();
        }

        abstract LeagueVideo autoBuild();
    }

}
