/*
 * Parses the server reply to cancelling a like and turns it into the updated LikeIt. The base
 * class validate() rejects a missing result before the status check here runs.
 */
package com.naver.vibe.likeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.util.IntDefUtils;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LikeItContentCancelResponse extends LikeItResponse<LikeItContentCancelResponse.Result> {

    @Expose @SerializedName("result")
    @Getter private Result result;

    public static class Result {

        @Expose @SerializedName("resultStatusCode")
        @Getter private int resultStatusCode;

        @Expose @SerializedName("contents")
        @Getter private LikeItContent contents;
    }

    /**
     * A cancel counts as valid only for status SUCCESS or UNLIKE; for example DO_NOT_UNLIKE (2004)
     * fails, so from() returns null.
     */
    @Override
    boolean checkResult(Result result) {
        return IntDefUtils.contains(result.getResultStatusCode(),
                                    LikeItResultStatusCode.SUCCESS, LikeItResultStatusCode.UNLIKE);
    }

    /**
     * Builds the post-cancel state from prevLikeIt's content id, token and timestamp, with reacted
     * forced to false and the count taken from the reply's contents, or 0 when contents is absent.
     * prevLikeIt must be non-null when the reply is valid. Returns null when validation fails.
     */
    public LikeIt from(LikeIt prevLikeIt) {
        if (validate()) {
            return LikeIt.builder()
                    .setContentId(prevLikeIt.getContentId())
                    .setToken(prevLikeIt.getToken())
                    .setTimestamp(prevLikeIt.getTimestamp())
                    .addReaction(LikeItReaction.builder()
                                         .setReacted(false)
                                         .setCount(result.getContents() != null
                                                           ? result.getContents().getLikeItCount()
                                                           : 0)
                                         .build())
                    .build();
        }
        return null;
    }

}
