package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class UserAgreeStateResponse implements ApiResponse<String> {

    public @interface Category {
        String VIBE_USE = "VIBE_USE";
        String VIBE_SOCIAL = "VIBE_SOCIAL";
    }

    @SerializedName("response")
    JsonResponse<String> response;

    /**
     * Dereferences response directly. A JSON reply without "response" throws NullPointerException
     * here, and validate() throws the same way.
     */
    @Override
    public String getResult() {
        return response.getResult();
    }

    public RestApiMessageJson getMessage() {
        return response.message;
    }

    @Override
    public boolean validate() {
        return response.validate();
    }

}
