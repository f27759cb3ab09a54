/*
 * Builds player metadata from a VibeTrack, taking the title, the artist names joined by
 * AiDjTrackUtils, the album title and the album image. It keeps the track so callers can read the
 * full record later.
 */
package com.naver.audio.aidj;

import com.naver.audio.service.music.vibemusic.VibeTrack;
import com.naver.playback.MetadataSource;

import java.util.HashMap;

public class AiDjVibeMetadataSource extends MetadataSource {

    private final VibeTrack musicTrack;

    public AiDjVibeMetadataSource(VibeTrack musicTrack, HashMap<String, String> extra) {

        // musicTrack must be non-null, since its title is read before any helper's own checks run.
        super(musicTrack.getTrackTitle(), AiDjTrackUtils.parseName(musicTrack),
                AiDjTrackUtils.parseAlbumTitle(musicTrack), AiDjTrackUtils.parseAlbumImg(musicTrack), extra);
        this.musicTrack = musicTrack;

    }

    public VibeTrack getVibeMusicTrack() {
        return musicTrack;
    }

}
