/*
 * Says whether swiping is enabled and is told which position was dismissed.
 */
package com.naver.vibe.ui.common;

public interface ItemSwipeTouchListener {

    boolean isSwipeItemEnabled();

    void onItemDismiss(int position);
}
