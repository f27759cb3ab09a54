/*
 * JSON counterpart of the REST message, holding a status code and text that Gson reads from
 * matching keys.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class RestApiMessageJson {
    @SerializedName("apiStatusCode")
    String apiStatusCode;

    @SerializedName("text")
    String text;

    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public String getText() {
        return text;
    }
}
