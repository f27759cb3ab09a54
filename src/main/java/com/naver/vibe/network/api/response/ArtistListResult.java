/*
 * Holds an artist list and a total count parsed from JSON. It does not implement ApiResponse, so
 * it has no validate check, and artists is null when its key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Artist;

import java.util.List;

public class ArtistListResult {

    @SerializedName("artistTotalCount")
    private int artistTotalCount;

    @SerializedName("artists")
    private List<Artist> artists;

    public int getArtistTotalCount() {
        return artistTotalCount;
    }

    public List<Artist> getArtists() {
        return artists;
    }
}
