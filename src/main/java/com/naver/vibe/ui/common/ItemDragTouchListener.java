/*
 * Reports whether item dragging is enabled and is told when a move starts and ends.
 */
package com.naver.vibe.ui.common;

public interface ItemDragTouchListener {

    boolean isDragItemEnabled();

    boolean isLongPressDragEnabled();

    boolean onItemMoveStart(int fromPosition, int toPosition);

    void onItemMoveEnd();
}
