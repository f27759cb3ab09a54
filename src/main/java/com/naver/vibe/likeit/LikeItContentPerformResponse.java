/*
 * Parses the server reply to performing a like and turns it into the updated LikeIt. It is valid
 * for plain success and for duplicate likes, and the duplicate case is reported as liked.
 */
package com.naver.vibe.likeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.util.IntDefUtils;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LikeItContentPerformResponse extends LikeItResponse<LikeItContentPerformResponse.Result> {

    @Expose @SerializedName("result")
    @Getter private Result result;

    public static class Result {

        @Expose @SerializedName("resultStatusCode")
        @Getter private int resultStatusCode;

        @Expose @SerializedName("likeItContentsYn")
        @Getter private String likeItContentsYn;

        @Expose @SerializedName("likeItCount")
        @Getter private int likeItCount;
    }

    /**
     * Accepts SUCCESS and DUPLICATE, so liking content that the server reports as a duplicate
     * still yields a state instead of null.
     */
    @Override
    boolean checkResult(Result result) {
        return IntDefUtils.contains(result.getResultStatusCode(),
                                    LikeItResultStatusCode.SUCCESS, LikeItResultStatusCode.DUPLICATE);
    }

    /**
     * reacted is true when likeItContentsYn is "Y" or the status is DUPLICATE. For example, status
     * 2002 with likeItContentsYn "N" still gives reacted true. The count comes from the reply,
     * while content id, token and timestamp are copied from prevLikeIt. Returns null when
     * validate() fails.
     */
    public LikeIt from(LikeIt prevLikeIt) {
        if (validate()) {
            return LikeIt.builder()
                    .setContentId(prevLikeIt.getContentId())
                    .setToken(prevLikeIt.getToken())
                    .setTimestamp(prevLikeIt.getTimestamp())
                    .addReaction(LikeItReaction.builder()
                                         .setReacted("Y".equals(result.getLikeItContentsYn())
                                                             || result.getResultStatusCode() == LikeItResultStatusCode.DUPLICATE)
                                         .setCount(result.getLikeItCount())
                                         .build())
                    .build();
        }
        return null;
    }

}
