/*
 * Groups the station themes of one type: the group's type and name, a total theme count and the
 * StationTheme entries in this reply. themeTotalCount is read as sent and is not derived from the
 * themes list.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationThemeGroup {

    @SerializedName("themeType")
    private String themeType;

    @SerializedName("themeName")
    private String themeName;

    @SerializedName("themeTotalCount")
    private int themeTotalCount;

    @SerializedName("themes")
    private List<StationTheme> themes;

    public String getThemeType() {
        return themeType;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getThemeTotalCount() {
        return themeTotalCount;
    }

    public List<StationTheme> getThemes() {
        return themes;
    }
}
