/*
 * ArrayList-backed ItemList whose getItems hands out the live backing list, so edits made by
 * callers take effect directly.
 */
package com.naver.vibe.ui.common;

import java.util.ArrayList;
import java.util.List;

public class SimpleItemList<T> implements ItemList<T> {

  protected List<T> mItems = new ArrayList<>();

  @Override
  public List<T> getItems() {
    return mItems;
  }

  @Override
  public void addItems(List<T> items) {
    // A null list is ignored, so replaceItems(null) only clears the list.
    if (items != null) {
      mItems.addAll(items);
    }
  }

  @Override
  public void addItems(List<T> items, int index) {
    if (items != null) {
      // An index outside 0..size makes addAll throw IndexOutOfBoundsException.
      mItems.addAll(index, items);
    }
  }

  @Override
  public void replaceItems(List<T> items) {
    clear();
    addItems(items);
  }

  @Override
  public T getItem(int position) {
    // Positions outside the list give null instead of an exception: with three items, positions 3
    // and -1 both return null.
    if (mItems == null || mItems.size() <= position || position < 0) {
      return null;
    }
    return mItems.get(position);
  }

  @Override
  public void clear() {
    mItems.clear();
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  @Override
  public boolean isEmpty() {
    return mItems.isEmpty();
  }
}
