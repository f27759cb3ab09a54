/*
 * Contract for view models keyed by a like id whose reaction type is set from outside.
 */
package com.naver.vibe.ui.common;

public interface LikableViewModel {
  String getLikeId();

  boolean isLiked();

  void setReactionType(String reactionType);
}
