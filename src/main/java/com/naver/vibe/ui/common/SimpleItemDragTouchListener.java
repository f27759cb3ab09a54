/*
 * No-op drag listener: both drag modes are off, move starts are refused and move end does nothing.
 * Overriding single methods turns on only the parts that are needed.
 */
package com.naver.vibe.ui.common;

public class SimpleItemDragTouchListener implements ItemDragTouchListener {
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
}
