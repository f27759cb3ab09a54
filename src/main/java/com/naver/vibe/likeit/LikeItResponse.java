/*
 * Base for like-it API replies: it holds the shared status code, error code, message and moreInfo
 * fields. It validates a reply by passing the subclass's result to its checkResult.
 */
package com.naver.vibe.likeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.response.ApiResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public abstract class LikeItResponse<T> implements ApiResponse<T> {

    @Getter
    @Expose @SerializedName("statusCode")
    private int statusCode;

    @Getter
    @Expose @SerializedName("errorCode")
    private int errorCode;

    @Getter
    @Expose @SerializedName("message")
    private String message;

    @Getter
    @Expose @SerializedName("moreInfo")
    private String moreInfo;

    /**
     * A null result fails at once, so checkResult never sees null; otherwise the subclass decides,
     * for example by status code.
     */
    @Override
    public boolean validate() {
        T result = getResult();
        if (result == null) {
            return false;
        }
        return checkResult(result);
    }

    abstract boolean checkResult(T result);

}
