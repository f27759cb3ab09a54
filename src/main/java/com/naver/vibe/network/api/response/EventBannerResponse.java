/*
 * Gson model for an event banner reply. The wrapped result holds one Banner and a region title,
 * each read from its own JSON key and left null when that key is missing.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Banner;

public final class EventBannerResponse extends JsonResponseWrapper<EventBannerResponse.Result> {

    public static class Result {

        @SerializedName("banner")
        Banner banner;

        @SerializedName("regionTitle")
        String regionTitle;

        public Banner getBanner() {
            return banner;
        }

        public String getRegionTitle() {
            return regionTitle;
        }
    }
}
