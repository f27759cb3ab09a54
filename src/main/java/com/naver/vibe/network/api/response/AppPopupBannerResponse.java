/*
 * Parses two banner lists from the JSON keys banners and bottomBanners; either list is null when
 * its key is absent. Result offers getters and a readable string form but no validate check.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.AppBottomBanner;
import com.naver.vibe.repository.model.AppPopupBanner;

import java.util.List;

public final class AppPopupBannerResponse extends JsonResponseWrapper<AppPopupBannerResponse.Result> {

    public static class Result {

        @SerializedName("banners")
        private List<AppPopupBanner> banners;

        @SerializedName("bottomBanners")
        private List<AppBottomBanner> bottomBanners;

        public List<AppPopupBanner> getBanners() {
            return banners;
        }

        public List<AppBottomBanner> getBottomBanners() {
            return bottomBanners;
        }

        /**
         * Appends each list through its own toString, and a missing list prints as null, e.g.
         * Result{banners=[...], bottomBanners=null}.
         */
        @Override
        public String toString() {
            return new StringBuffer("Result{").append("banners=").append(banners)
                                              .append(", bottomBanners=").append(bottomBanners)
                                              .append('}').toString();
        }
    }
}
