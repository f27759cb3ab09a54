package com.naver.vibe.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Cover pager of the full player and the lock-screen player. Paging follows the allowed swipe
 * direction of HoldableViewPager, which PlayerBindingAdapter.setAllowSwipeDirection sets.
 */
public class PlayerViewPager extends HoldableViewPager {

    public PlayerViewPager(Context context) {
        this(context, null);
    }

    public PlayerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
