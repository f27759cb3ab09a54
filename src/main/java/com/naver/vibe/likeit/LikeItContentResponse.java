/*
 * Parses the single-content like query reply (timestamp, token, content and liked flag) into a
 * LikeIt. The token and timestamp it captures are what the like and cancel calls later send back.
 */
package com.naver.vibe.likeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LikeItContentResponse extends LikeItResponse<LikeItContentResponse.Result> {

    @Expose @SerializedName("result")
    @Getter private Result result;

    public static class Result {

        @Expose @SerializedName("timestamp")
        @Getter private long timestamp;

        @Expose @SerializedName("likeItToken")
        @Getter private String likeItToken;

        @Expose @SerializedName("likeItContent")
        @Getter private LikeItContent content;

        @Expose @SerializedName("likeItContentsYn")
        @Getter private String likeItContentsYn;
    }

    /**
     * contentId comes from the caller, not from the reply. reacted needs likeItContentsYn to be
     * exactly "Y", and the count falls back to 0 when content is missing. Returns null only when
     * result is null, since checkResult accepts everything else.
     */
    public LikeIt getLikeIt(String contentId) {
        if (validate()) {
            return LikeIt.builder()
                    .setTimestamp(result.getTimestamp())
                    .setToken(result.getLikeItToken())
                    .addReaction(LikeItReaction.builder()
                                         .setReacted("Y".equals(result.getLikeItContentsYn()))
                                         .setCount(result.getContent() != null
                                                           ? result.getContent().getLikeItCount()
                                                           : 0)
                                         .build())
                    .setContentId(contentId)
                    .build();
        }
        return null;
    }

    /**
     * Any non-null result passes; no status code is checked for a plain query.
     */
    @Override
    boolean checkResult(Result result) {
        return true;
    }
}
