/*
 * String reaction types, "like" and "toobad", used for @LikeItReactionType parameters.
 */
package com.naver.vibe.likeit;

public @interface LikeItReactionType {

    String LIKE = "like";
    String DISLIKE = "toobad";
}
