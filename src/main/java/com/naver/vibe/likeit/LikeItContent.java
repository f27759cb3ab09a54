/*
 * Gson model of one content's like state as sent by the server, with a conversion into the app's
 * LikeIt holding a single reaction.
 */
package com.naver.vibe.likeit;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LikeItContent {

    @Getter
    @Expose @SerializedName("contentsId")
    private String contentsId;

    @Getter
    @Expose @SerializedName("likeItYn")
    private String likeItYn;

    @Getter
    @Expose @SerializedName("likeItCount")
    private long likeItCount;

    /**
     * reacted is true only when likeItYn is exactly "Y"; TextUtils.equals handles null, so null or
     * "N" give false. Reaction type stays the builder's default, LIKE, and no token or timestamp
     * is set.
     */
    public LikeIt build() {
        return LikeIt.builder()
                .setContentId(contentsId)
                .addReaction(LikeItReaction.builder()
                                    .setReacted(TextUtils.equals("Y", likeItYn))
                                    .setCount(likeItCount)
                                    .build())
                .build();
    }

}
