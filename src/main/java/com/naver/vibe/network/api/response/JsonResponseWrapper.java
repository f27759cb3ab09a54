/*
 * Base for Gson replies nested under a "response" key. It forwards result and message from the
 * inner JsonResponse, or returns null when that object is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public abstract class JsonResponseWrapper<T> implements ApiResponse<T> {

    @SerializedName("response")
    JsonResponse<T> response;

    @Override
    @SerializedName("result")
    public T getResult() {
        return response != null ? response.getResult() : null;
    }

    public RestApiMessageJson getMessage() {
        return response != null ? response.message : null;
    }

    @Override
    public boolean validate() {
        // Does not call the Result's own validate.
        return response != null && response.validate();
    }
}
