/*
 * No-op drag and swipe listener: every enabled check returns false, moves are refused, and the
 * move-end and dismiss callbacks do nothing, so a subclass overrides only the gestures it uses.
 */
package com.naver.vibe.ui.common;

public class SimpleItemTouchListener implements ItemDragTouchListener, ItemSwipeTouchListener {
  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public boolean isDragItemEnabled() {
    return false;
  }

  @Override
  public boolean onItemMoveStart(int fromPosition, int toPosition) {
    return false;
  }

  @Override
  public void onItemMoveEnd() {
  }

  @Override
  public boolean isSwipeItemEnabled() {
    return false;
  }

  @Override
  public void onItemDismiss(int position) {
  }
}
