package com.naver.vibe.repository.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A playlist kept in a user's library: a public playlist or one of the user's own lists. type holds
 * the name of a LibraryPlaylistType.
 */
public class LibraryItem implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName(value = "subtitle", alternate = "subTitle")
    public String subtitle;

    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Covers of the first tracks, for a collage when there are at least four.
     */
    @SerializedName("imageUrls")
    public List<String> imageUrls;

    @SerializedName("trackCount")
    public int trackCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    public enum LibraryPlaylistType {
        /**
         * One of the user's own lists.
         */
        MYLIST,
        /**
         * A public playlist.
         */
        PLAYLIST,
        /**
         * Any other or missing type.
         */
        NONE;

        /**
         * The type whose name equals typeName, NONE when none does or typeName is null.
         */
        public static LibraryPlaylistType findByTypeName(String typeName) {
            for (LibraryPlaylistType type : values()) {
                if (TextUtils.equals(type.name(), typeName)) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
