/*
 * Carries the new like state that LikeViewHelper posts on RxBus the first time an item is liked.
 */
package com.naver.vibe.player.likeit;

public class LikeItTriggerEvent {

    private boolean liked;

    public LikeItTriggerEvent(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }

}
