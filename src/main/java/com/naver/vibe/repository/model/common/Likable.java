/*
 * Reports whether an item can be liked, and the id used to like it.
 */
package com.naver.vibe.repository.model.common;

public interface Likable {
    String getLikeId();

    boolean canLike();
}
