/*
 * Models one chart read from JSON: descriptive strings, a nested item holder and a list of
 * sub-tabs. The video, track and album getters reach into that holder and return null whenever it
 * is absent.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chart {

    @SerializedName("type")
    String type;
    @SerializedName("code")
    String code;
    @SerializedName("title")
    String title;
    @SerializedName("emojiCode")
    String emojiCode;
    @SerializedName("chartDate")
    String chartDate;
    @SerializedName("duration")
    String duration;
    @SerializedName("itemType")
    String itemType;
    @SerializedName("items")
    Items items;
    @SerializedName("subTab")
    List<Tab> subTab;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getEmojiCode() {
        return emojiCode;
    }

    public String getChartDate() {
        return chartDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getItemType() {
        return itemType;
    }

    public Items getItems() {
        return items;
    }

    public List<Tab> getSubTab() {
        return subTab;
    }

    /**
     * With no items object this returns null instead of throwing.
     */
    public List<Video> getVideos() {
        return null == items ? null : items.getVideos();
    }

    public List<Track> getTracks() {
        return null == items ? null : items.getTracks();
    }

    public List<Album> getAlbums() {
        return null == items ? null : items.getAlbums();
    }

    /**
     * Joins three fields with underscores. String concatenation turns any null into the text null,
     * so type top100 with no duration and no date gives top100_null_null.
     */
    public String getChartId() {
        return type + "_" + duration + "_" + chartDate;
    }

    static class Items {
        @SerializedName("tracks")
        List<Track> tracks;
        @SerializedName("videos")
        List<Video> videos;
        @SerializedName("albums")
        List<Album> albums;

        public List<Track> getTracks() {
            return tracks;
        }

        public List<Video> getVideos() {
            return videos;
        }

        public List<Album> getAlbums() {
            return albums;
        }
    }

    /**
     * Constant holders declared as annotation types. Their fields are implicitly public static
     * final strings, read as Chart.ChartType.TOP100 and the like.
     */
    public @interface ChartType {
        String GENRE = "genrechart";
        String HISTORY = "chartHistory";
        String TOP100 = "top100";
        String VIDEO = "videoChart";
    }

    public @interface ChartItemType {
        String ALBUM = "ALBUM";
        String TRACK = "TRACK";
        String VIDEO = "VIDEO";
    }
}
