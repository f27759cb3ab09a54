/*
 * Playlist model filled from JSON by Gson through @SerializedName, made parcelable by Parceler
 * through @Parcel, and also Serializable. Its fields are package-private so the parcel wrapper in
 * the same package reads and writes them directly. Most methods are plain accessors. isUpdate and
 * the image methods derive display values, choosing between the flat imageUrl and the nested
 * PlaylistImage.
 */
package com.naver.vibe.repository.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Playlist implements Serializable {

    /**
     * Defaults to PLAYLIST when nothing else sets it.
     */
    @PlaylistType
    int playlistType = PlaylistType.PLAYLIST;

    // 재생 단위
    public @interface PlaylistType {
        int PLAYLIST = 0;
        int MIX_TAPE = 1;
        int FRIENDS_MIX_TAPE = 2;
    }

    @SerializedName("title")
    String title;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("desc")
    String desc;

    @SerializedName("image")
    PlaylistImage image;

    @SerializedName("subTitle")
    String subTitle;

    @SerializedName("subTitleAction")
    String subTitleAction;

    @SerializedName("plId")
    String playlistId;

    /**
     * A string flag read by isUpdate, which is true only for exactly "Y"; null, "N" or "y" all
     * give false.
     */
    @SerializedName("isUpdateTag")
    String updateTagYn;

    @SerializedName("sub2Title")
    String sub2Title;

    @SerializedName("tracksTotalCount")
    int tracksTotalCount;

    @SerializedName("providerName")
    String providerName;

    @SerializedName("tracks")
    List<Track> tracks;

    @SerializedName("id")
    String id;

    @SerializedName("snapshotId")
    String snapshotId;

    public String getPlaylistId() {
        return playlistId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleAction() {
        return subTitleAction;
    }

    public String getSub2Title() {
        return sub2Title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isUpdate() {
        return updateTagYn != null && updateTagYn.equals("Y");
    }

    /**
     * Prefers a non-empty imageUrl, then the image's base URL, which may itself be null. Returns
     * null when imageUrl is empty and image is null.
     */
    public String getPrimaryImageUrl() {
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        } else if (image != null) {
            return image.getBaseImageUrl();
        }
        return null;
    }

    /**
     * For example, a null image with imageUrl "a" gives ["a"], and a null image with an empty
     * imageUrl gives an empty list; both of these lists are immutable. With an image, imageUrl is
     * ignored: the base URL comes first if non-empty, then the overlay URLs in order.
     */
    public List<String> getImageUrls() {
        if (image == null && !TextUtils.isEmpty(imageUrl)) {
            return Collections.singletonList(imageUrl);
        } else if (image == null) {
            return Collections.emptyList();
        }

        List<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(image.getBaseImageUrl())) {
            imageUrls.add(image.getBaseImageUrl());
        }

        if (ListUtils.isEmpty(image.getOverlayImageUrls()))
            return imageUrls;

        imageUrls.addAll(image.getOverlayImageUrls());

        return imageUrls;
    }

    public int getTracksTotalCount() {
        return tracksTotalCount;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Track> getTracks() {
        return tracks;
    }

    @PlaylistType
    public int getPlaylistType() {
        return playlistType;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSub2Title(String sub2Title) {
        this.sub2Title = sub2Title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public void setPlaylistType(@PlaylistType int playlistType) {
        this.playlistType = playlistType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    /**
     * True only for MIX_TAPE (1) and FRIENDS_MIX_TAPE (2); PLAYLIST and any other value give
     * false.
     */
    public static boolean isMixTapeType(@PlaylistType int playlistType) {
        return playlistType == PlaylistType.MIX_TAPE ||
                playlistType == PlaylistType.FRIENDS_MIX_TAPE;
    }
}
