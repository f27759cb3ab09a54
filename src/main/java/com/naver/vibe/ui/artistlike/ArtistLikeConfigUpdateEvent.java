package com.naver.vibe.ui.artistlike;

/**
 * 좋아요 데이터의 갱신 갯수를 전달하는 Event
 */
public abstract class ArtistLikeConfigUpdateEvent {

    /**
     * Posted on RxBus after a successful save. It carries the count it is given.
     */
    public static ArtistLikeConfigUpdateEvent create(int updateCount) {
        return new ArtistLikeConfigUpdateCountEvent(updateCount);
    }

    public abstract int getUpdateCount();
}
