/*
 * Exposes a JSON reply nested under "response" as an ApiResponse of String, passing the result,
 * the message and validation to that inner JsonResponse. Each accessor handles a missing
 * "response" key by returning null or false.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class UserAgreeStateResponse implements ApiResponse<String> {

    public @interface Category {
        String VIBE_USE = "VIBE_USE";
        String VIBE_SOCIAL = "VIBE_SOCIAL";
    }

    @SerializedName("response")
    JsonResponse<String> response;

    @Override
    public String getResult() {
        return response != null ? response.getResult() : null;
    }

    public RestApiMessageJson getMessage() {
        return response != null ? response.message : null;
    }

    @Override
    public boolean validate() {
        return response != null && response.validate();
    }

}
