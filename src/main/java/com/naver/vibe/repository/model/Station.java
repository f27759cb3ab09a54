/*
 * Holds a station's identifiers, display text, font settings, image, starting track id and loaded
 * tracks. Gson reads it from JSON and the generated Station$$Parcelable copies it into Parcels,
 * accessing the package-private fields directly. It also implements java.io.Serializable.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Station implements Serializable {

    /**
     * Plain string constants; nothing in this class checks stationType or contentType against
     * them.
     */
    public static final String GENRE = "GENRE";
    public static final String MOOD = "MOOD";
    public static final String AIDJ = "AIDJ";

    /**
     * Empty marker annotation for contentType's accessors; it carries no values and enforces
     * nothing on its own.
     */
    public @interface ContentTypeName {
    }

    @SerializedName("stationNo")
    String stationNo;

    @SerializedName("stationType")
    String stationType;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("startTrackId")
    String startTrackId;

    @SerializedName("stationName")
    String stationName;

    @SerializedName("fontAlign")
    String fontAlign;

    @SerializedName("title")
    String title;

    /**
     * Set independently of tracks, so it need not equal tracks.size().
     */
    @SerializedName("trackTotalCount")
    int trackTotalCount;

    @SerializedName("tracks")
    List<Track> tracks;

    @SerializedName("fontColor")
    String fontColor;

    @SerializedName("thisMomentId")
    String thisMomentId;

    // 필드 아님 @ContentTypeName
    String contentType;

    public String getStationNo() {
        return stationNo;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStationType() {
        return stationType;
    }

    public int getTrackTotalCount() {
        return trackTotalCount;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setContentType(@ContentTypeName String contentType) {
        this.contentType = contentType;
    }

    public String getThisMomentId() {
        return thisMomentId;
    }

    public String getStartTrackId() {
        return startTrackId;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontAlign() {
        return fontAlign;
    }

    public @ContentTypeName String getContentType() {
        return contentType;
    }
}
