/*
 * Converts AI DJ artist info into Artist models, copying each entry's id, name, image URL and
 * group flag, in input order.
 */
package com.naver.vibe.playback.aidj;

import com.naver.audio.aidj.AiDjArtistInfo;
import com.naver.vibe.repository.model.Artist;

import java.util.ArrayList;
import java.util.List;

public class AiDjArtistConverter {

    /**
     * AiDjArtistInfo -> Artist 데이터를 변환합니다
     */
    public static List<Artist> convertArtists(List<AiDjArtistInfo> artistInfo) {
        List<Artist> artists = new ArrayList<>();
        // Any exception, including one from a null input list, ends the conversion early and
        // returns the artists built so far, possibly none.
        try {
            for (AiDjArtistInfo artist : artistInfo) {
                artists.add(new Artist.Builder().setArtistId(artist.getArtistId())
                        .setArtistName(artist.getArtistName()).setImageUrl(artist.getArtistImg())
                        .setGroup(artist.isGroup()).build());
            }
        } catch (Exception ignore) {

        }
        return artists;
    }
}
