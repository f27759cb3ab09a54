/*
 * Plain remote video identified by its video id, with no content URL; sharing, liking and display
 * fields come from RemoteVideo.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.NonNull;

import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.common.ItemBuilder;

public abstract class NaverVideo extends RemoteVideo {

    public static Builder builder() {
        return new AutoValue_NaverVideo.Builder();
    }

    @Override
    public String getContentItemId() {
        return getVideo().getVideoId();
    }

    @Override
    public String getContentUrl() {
        return null;
    }

    public abstract static class Builder implements ItemBuilder<NaverVideo> {

        /**
         * Set the video before build, since the id and display getters call methods on it.
         */
        @NonNull
        public abstract Builder setVideo(Video item);

    }

}
