/*
 * Parses a batch like-state reply that holds a list of LikeItContent, one per requested id.
 */
package com.naver.vibe.likeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LikeItContentsResponse extends LikeItResponse<LikeItContentsResponse.Result> {

    @Expose @SerializedName("result")
    @Getter private Result result;

    @NoArgsConstructor
    public static class Result {

        @Expose @SerializedName("contents")
        @Getter private List<LikeItContent> contents;
    }

    /**
     * Valid only when the contents list is present; an empty list still passes.
     */
    @Override
    boolean checkResult(Result result) {
        return result.getContents() != null;
    }
}
