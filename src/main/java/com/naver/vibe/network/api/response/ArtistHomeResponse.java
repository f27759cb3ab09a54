/*
 * Reads an artist either from a nested musicianHome object or from a top-level artist key.
 * getResult prefers the nested artist and falls back to the top-level one. validate accepts the
 * reply if either is present, so getResult is non-null whenever validate passes.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Artist;

public class ArtistHomeResponse extends JsonResponseWrapper<ArtistHomeResponse.Result> {

    public static class Result implements ApiResponse<Artist> {

        @SerializedName("musicianHome")
        private MusicianHome musicianHome;

        @SerializedName("artist")
        private Artist artist;

        /**
         * When musicianHome holds an artist, that artist is returned even if the top-level artist is
         * also set.
         */
        @Override
        public Artist getResult() {
            if (musicianHome == null || musicianHome.getArtist() == null) {
                return artist;
            }
            return musicianHome.getArtist();
        }

        @Override
        public boolean validate() {
            // Mirrors getResult: for {musicianHome:{}, artist:{...}} the nested artist is null, so
            // the top-level artist makes it valid.
            return (musicianHome != null && musicianHome.getArtist() != null) || artist != null;
        }
    }

    /**
     * Private and used only as a parsing target; Gson fills it by reflection from the musicianHome
     * object.
     */
    private static class MusicianHome {

        @SerializedName("artist")
        private Artist artist;

        public Artist getArtist() {
            return artist;
        }
    }
}
