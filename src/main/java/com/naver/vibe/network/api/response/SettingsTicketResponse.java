/*
 * JSON response whose result carries one display string, purchaseIconText, which is null when the
 * server omits it.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class SettingsTicketResponse extends JsonResponseWrapper<SettingsTicketResponse.Result> {

    public static class Result {
        @SerializedName("purchaseIconText")
        private String purchaseIconText;

        public String getPurchaseIconText() {
            return purchaseIconText;
        }
    }
}
