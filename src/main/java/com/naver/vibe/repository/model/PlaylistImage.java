/*
 * Image data for a playlist from JSON: one base URL plus lists of base and overlay URLs.
 * Playlist.getImageUrls combines the base URL with the overlays. The getters return the lists as
 * stored, possibly null.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PlaylistImage {

    @SerializedName("baseImageUrl")
    String baseImageUrl;

    @SerializedName("overlayImageUrls")
    List<String> overlayImageUrls;

    @SerializedName("baseImageUrls")
    List<String> baseImageUrls;

    public String getBaseImageUrl() {
        return baseImageUrl;
    }

    public List<String> getBaseImageUrls() {
        return baseImageUrls;
    }

    public List<String> getOverlayImageUrls() {
        return overlayImageUrls;
    }
}
