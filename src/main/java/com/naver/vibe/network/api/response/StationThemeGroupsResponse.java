/*
 * Maps a reply that lists theme groups: the wrapper's result holds a group count and a list of
 * StationThemeGroup objects. Each group nests its own StationTheme list with stations, giving a
 * three-level tree.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationThemeGroupsResponse extends JsonResponseWrapper<StationThemeGroupsResponse.Result> {

    public static class Result {

        @SerializedName("themeGroupCount")
        private int themeGroupCount;

        @SerializedName("themeGroups")
        private List<StationThemeGroup> themeGroups;

        public int getThemeGroupCount() {
            return themeGroupCount;
        }

        public List<StationThemeGroup> getThemeGroups() {
            return themeGroups;
        }
    }
}
