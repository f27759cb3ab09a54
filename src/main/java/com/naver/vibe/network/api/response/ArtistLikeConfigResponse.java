/*
 * Holds an artist total count parsed from JSON. Result is marked @Parcel, and its field is
 * package-private because the companion Parcelable class reads and writes it directly.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

public class ArtistLikeConfigResponse extends JsonResponseWrapper<ArtistLikeConfigResponse.Result> {

    @Parcel
    public static class Result {

        @SerializedName("artistTotalCount")
        Integer artistTotalCount;

        public Integer getArtistTotalCount() {
            return artistTotalCount;
        }
    }
}
