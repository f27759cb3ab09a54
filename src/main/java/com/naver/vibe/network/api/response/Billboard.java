/*
 * Model for one billboard entry, filled by Gson from JSON and parceled through
 * Billboard$$Parcelable, which reads and writes the package-private fields directly. Type lists
 * the string values the type field is expected to hold. The Builder makes a billboard locally from
 * just a type and content.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Billboard implements Serializable {
    /**
     * An annotation whose constants name the type strings; fields and parameters marked with it
     * are plain String values.
     */
    public @interface Type {
        String ALBUM = "ALBUM";
        String PLAYLIST = "PLAYLIST";
        String THIS_MOMENT = "THIS_MOMENT";
        String STATION = "STATION";
        String LIVE = "LIVE";
        String MAGAZINE = "MAGAZINE";
        String VIDEO = "VIDEO";
        String ETC = "ETC";
    }

    @Parcel
    public static class BillboardImage {
        @SerializedName("baseImageUrl")
        String baseImageUrl;

        @SerializedName("customPositionImageUrl")
        String customPositionImageUrl;

        public String getBaseImageUrl() {
            return baseImageUrl;
        }

        public String getCustomPositionImageUrl() {
            return customPositionImageUrl;
        }
    }

    @SerializedName("type")
    String type;

    @SerializedName("image")
    BillboardImage image;

    @SerializedName("urlScheme")
    String urlScheme;

    @SerializedName("description")
    String description;

    @SerializedName("title")
    String title;

    @SerializedName("headTitle")
    String headTitle;

    @SerializedName("content")
    BillboardContent content;

    /**
     * Gson fills this from either the billboardContentId key or the contentId key. On
     * serialization it uses the primary name, billboardContentId.
     */
    @SerializedName(value = "billboardContentId", alternate = {"contentId"})
    String billboardContentId;

    public String getType() {
        return type;
    }

    public BillboardImage getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public BillboardContent getBillboardContent() {
        return content;
    }

    public String getBillboardContentId() {
        return billboardContentId;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    /**
     * Builds a billboard with only type and content set. Image, title, URL scheme and content id
     * stay null, so callers of those getters must cope with null.
     */
    public static final class Builder {
        private @Billboard.Type String type;
        private BillboardContent content;

        public Builder setBillboardContent(BillboardContent content) {
            this.content = content;
            return this;
        }

        public Builder setType(@Billboard.Type String type) {
            this.type = type;
            return this;
        }

        /**
         * Each call returns a new Billboard that holds the builder's current values.
         */
        public Billboard build() {
            Billboard billboard = new Billboard();
            billboard.type = this.type;
            billboard.content = this.content;
            return billboard;
        }
    }
}
