/*
 * JSON response listing groups of similar artists. Each group pairs a representative artist name
 * with its own artist list and count.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Artist;

import java.util.List;

/**
 * "result": {"similarArtists": [{
 * "repArtist": "방탄소년단",
 * "artistTotalCount": 1,
 * "artists": [{
 */

public class SimilarArtistsResponse extends JsonResponseWrapper<SimilarArtistsResponse.Result> {

    public static class Result {
        /**
         * Server-reported total, read from the payload and not derived from the size of
         * similarArtists.
         */
        @SerializedName("similarArtistsTotalCount")
        private int similarArtistsTotalCount;

        @SerializedName("similarArtists")
        private List<SimilarArtist> similarArtists;

        public int getSimilarArtistsTotalCount() {
            return similarArtistsTotalCount;
        }

        public List<SimilarArtist> getSimilarArtists() {
            return similarArtists;
        }

        /**
         * Returns the first group. It returns null both when the list is missing and when it is
         * empty, so callers need a null check even on a valid response.
         */
        public SimilarArtist getSimilarArtist() {
            if (similarArtists != null && !similarArtists.isEmpty()) {
                return similarArtists.get(0);
            }
            return null;
        }
    }

    public static class SimilarArtist {
        @SerializedName("repArtist")
        private String repArtist;

        /**
         * Reported by the server and not derived from artists.size(), so the two can differ.
         */
        @SerializedName("artistTotalCount")
        private int artistTotalCount;

        @SerializedName("artists")
        private List<Artist> artists;

        public int getArtistTotalCount() {
            return artistTotalCount;
        }

        public String getRepArtist() {
            return repArtist;
        }

        public List<Artist> getArtists() {
            return artists;
        }
    }
}
