/*
 * Holds a Facebook Graph friend-list response, mapped from JSON by Gson field names and made
 * parcelable through Parceler's @Parcel. A response holds a list of Friend entries plus Paging
 * cursors. The friend-list and picture getters turn missing pieces into empty values.
 */
package com.naver.vibe.social;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class FacebookGraphResponse {

    @SerializedName("data")
    List<FacebookGraphResponse.Friend> data;

    @SerializedName("paging")
    Paging paging;

    @Parcel
    public static final class Friend {
        @SerializedName("id")
        String id;
        @SerializedName("name")
        String name;
        @SerializedName("picture")
        PictureResponse picture;

        @SuppressWarnings("unused")
        public String getId() {
            return this.id;
        }

        /**
         * A null picture makes the Maybe empty, so the result is an empty string.
         */
        public String getPicture() {
            return Maybe.fromCallable(() -> this.picture)
                    .map(PictureResponse::getValidPicture)
                    .blockingGet("");
        }

        public String getName() {
            return this.name;
        }
    }

    @Parcel
    public static final class Picture {
        @SerializedName("is_silhouette")
        boolean is_silhouette;
        @SerializedName("url")
        String url;
    }

    @Parcel
    public static final class PictureResponse {
        @SerializedName("data")
        Picture data;

        /**
         * A silhouette picture or missing data yields an empty string; otherwise the url is
         * returned.
         */
        public String getValidPicture() {
            return Maybe.fromCallable(() -> this.data)
                    .filter(x -> !x.is_silhouette)
                    .map(x -> x.url)
                    .blockingGet("");
        }
    }

    @Parcel
    public static final class Paging {
        @SerializedName("cursors")
        PageCursor cursors;
        @SerializedName("next")
        String next;
    }

    @Parcel
    public static final class PageCursor {
        @SerializedName("after")
        String after;
        @SerializedName("before")
        String before;
    }

    /**
     * A null data list becomes an empty list, so callers can iterate without a null check.
     */
    public List<Friend> getFriends() {
        return Maybe.fromCallable(() -> this.data)
                .blockingGet(Collections.emptyList());
    }
}
