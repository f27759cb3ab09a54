/*
 * Carries a changed LikeIt plus an update flag, built through the create factories, and exposes
 * reaction state and a converted content id read from that LikeIt.
 */
package com.naver.vibe.likeit;

public abstract class LikeChangedEvent {
    public static LikeChangedEvent create(final LikeIt likeIt) {
        // The one-argument form always sets the update flag to true.
        return create(likeIt, true);
    }

    public static LikeChangedEvent create(final LikeIt likeIt, boolean updateStatus) {
        return new LikeChangedEventValue(likeIt, updateStatus);
    }

    public abstract LikeIt getLikeIt();

    public abstract boolean isUpdate();

    public boolean isReacted() {
        return getLikeIt().isReacted();
    }

    public boolean isReacted(String type) {
        return getLikeIt().isReacted(type);
    }

    public String getContentId() {
        return LikeItConverter.toContentId(getLikeIt().getContentId());
    }

}
