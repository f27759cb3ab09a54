/*
 * Contract for items with a selected flag that callers can read and set.
 */
package com.naver.vibe.ui.common;

public interface Selectable {
  boolean isSelected();

  void setSelected(boolean isSelected);
}
