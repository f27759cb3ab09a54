/*
 * Wraps raw Track and Video models as TrackItem and VideoItem. The league builder is used when
 * isMusicianLeague is true, and the other builder otherwise.
 */
package com.naver.vibe.repository.model.common;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.item.LeagueTrack;
import com.naver.vibe.repository.model.item.LeagueVideo;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.NaverVideo;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.item.VideoItem;

public class ContentItemConverter {
    /**
     * A null argument fails with NullPointerException at the flag check. The model is handed to
     * the builder as it is.
     */
    public static TrackItem convert(Track track) {
        if (track.isMusicianLeague()) {
            return LeagueTrack.builder().setTrack(track).build();
        } else {
            return NaverTrack.builder().setTrack(track).build();
        }
    }

    public static VideoItem convert(Video video) {
        if (video.isMusicianLeague()) {
            return LeagueVideo.builder().setVideo(video).build();
        } else {
            return NaverVideo.builder().setVideo(video).build();
        }
    }
}
