/*
 * Static helpers that turn a VibeTrack into display strings and AiDjArtistInfo lists;
 * AiDjVibeMetadataSource uses the string ones. Each helper handles missing data in its own way,
 * returning an empty string, null, or a null list.
 */
package com.naver.audio.aidj;

import com.naver.audio.service.music.vibemusic.Artist;
import com.naver.audio.service.music.vibemusic.Artists;
import com.naver.audio.service.music.vibemusic.VibeTrack;
import com.naver.audio.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AiDjTrackUtils {
    /**
     * Gives "" for a null track or no artists; otherwise joins artist names with ", ", e.g. names
     * A, B, C give "A, B, C" and a single A gives "A".
     */
    public static String parseName(VibeTrack track) {
        if (track == null)
            return "";

        Artists artists = track.getArtists();
        if (artists == null || CollectionUtils.isEmpty(artists.getArtist())) {
            return "";
        }

        List<Artist> artistList = artists.getArtist();
        StringBuilder builder = new StringBuilder();
        if (artistList.size() > 0) {
            for (int i = 0; i < artistList.size() - 1; i++) {
                builder.append(artistList.get(i).getArtistName()).append(", ");
            }
            builder.append(artistList.get(artistList.size() - 1).getArtistName());
        }
        return builder.toString();
    }

    /**
     * Unlike parseName, expects a non-null track; a missing album gives null, not "".
     */
    public static String parseAlbumImg(VibeTrack track) {
        return track.getAlbum() != null ? track.getAlbum().getImageUrl() : null;
    }

    public static String parseAlbumTitle(VibeTrack track) {
        return track.getAlbum() != null ? track.getAlbum().getAlbumTitle() : null;
    }

    /**
     * Returns null, not an empty list, when the artists container is missing or empty, so callers
     * must check for null.
     */
    public static List<AiDjArtistInfo> parseAiDJArtistsInfo(VibeTrack track) {
        Artists artists = track.getArtists();
        if (artists == null)
            return null;

        List<Artist> artistList = artists.getArtist();
        if (CollectionUtils.isEmpty(artistList))
            return null;

        List<AiDjArtistInfo> aiDjtArtistInfoList = new ArrayList<>();
        for (Artist artist : artistList) {
            // The fifth AiDjArtistInfo argument is always passed as null here.
            AiDjArtistInfo artistInfo = new AiDjArtistInfo(
                    artist.getArtistId(),artist.getArtistName(),
                    artist.getImageUrl(), artist.isGroup(), null
            );
            aiDjtArtistInfoList.add(artistInfo);
        }
        return aiDjtArtistInfoList;
    }
}
