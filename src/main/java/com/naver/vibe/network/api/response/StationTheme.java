/*
 * Describes one station theme as Gson reads it: its id and type, display fields such as name,
 * title, image and creator, a charge string, and the stations that belong to the theme. The same
 * class is read inside StationThemeGroup lists and on its own in StationThemeResponse. All values
 * are kept exactly as sent; charge and themeType stay raw strings, so callers must compare them
 * themselves.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Station;

import java.util.List;

public class StationTheme {

    @SerializedName("themeId")
    private int themeId;

    @SerializedName("themeType")
    private String themeType;

    @SerializedName("themeName")
    private String themeName;

    @SerializedName("charge")
    private String charge;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("creatorName")
    private String creatorName;

    @SerializedName("stations")
    private List<Station> stations;

    public int getThemeId() {
        return themeId;
    }

    public String getThemeType() {
        return themeType;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getCharge() {
        return charge;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<Station> getStations() {
        return stations;
    }
}
