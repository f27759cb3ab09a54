/*
 * Maps a single-theme reply: the wrapper's result holds one StationTheme under "theme", or null
 * when that key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class StationThemeResponse extends JsonResponseWrapper<StationThemeResponse.Result> {

    public static class Result {

        @SerializedName("theme")
        private StationTheme theme;

        public StationTheme getTheme() {
            return theme;
        }
    }
}
