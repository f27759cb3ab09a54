/*
 * Gson model for a genre listing. Its result holds genres and themes, each as a list of Genre with
 * its own separate total count.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Genre;

import java.util.List;

public class GenreListResponse extends JsonResponseWrapper<GenreListResponse.Result> {

    public static class Result {

        /**
         * Both totals are taken as sent and are not checked against the list sizes. A missing key
         * leaves 0.
         */
        @SerializedName("genreTotalCount")
        private int genreTotalCount;

        @SerializedName("genres")
        private List<Genre> genres;

        @SerializedName("themeTotalCount")
        private int themeTotalCount;

        @SerializedName("themes")
        private List<Genre> themes;

        public int getGenreTotalCount() {
            return genreTotalCount;
        }

        public List<Genre> getGenres() {
            return genres;
        }

        public int getThemeTotalCount() {
            return themeTotalCount;
        }

        public List<Genre> getThemes() {
            return themes;
        }
    }


}
