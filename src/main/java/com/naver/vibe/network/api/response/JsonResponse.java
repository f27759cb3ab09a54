/*
 * Gson model of the inner reply object: a message plus a result of type T. It is valid only when
 * the result key yielded a non-null value.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class JsonResponse<T> implements ApiResponse<T> {

    @SerializedName("message")
    RestApiMessageJson message;

    @SerializedName("result")
    T result;

    @Override
    public T getResult() {
        return result;
    }

    public RestApiMessageJson getMessage() {
        return message;
    }

    @Override
    public boolean validate() {
        return result != null;
    }
}
