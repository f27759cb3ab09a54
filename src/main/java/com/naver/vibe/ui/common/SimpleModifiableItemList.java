/*
 * ArrayList-backed ModifiableItemList whose getItems returns the live list. All edits change that
 * list in place and send no change notification.
 */
package com.naver.vibe.ui.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleModifiableItemList<T> implements ModifiableItemList<T> {

  protected List<T> mItems = new ArrayList<>();

  @Override
  public List<T> getItems() {
    return mItems;
  }

  @Override
  public void addItems(List<T> items) {
    // Expects a non-null list, because addAll throws NullPointerException on null; the indexed
    // version also throws IndexOutOfBoundsException for an index outside 0..size.
    mItems.addAll(items);
  }

  @Override
  public void addItems(List<T> items, int index) {
    mItems.addAll(index, items);
  }

  @Override
  public void replaceItems(List<T> items) {
    clear();
    addItems(items);
  }

  @Override
  public T getItem(int position) {
    if (mItems == null || mItems.size() <= position || position < 0) {
      return null;
    }
    return mItems.get(position);
  }

  @Override
  public boolean remove(T item) {
    return mItems.remove(item);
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

  @Override
  public void add(int position, T item) {
    // Null items are ignored instead of stored.
    if (item == null) {
      return;
    }

    // Positions from 0 to size are accepted, and size appends: with two items, position 2 appends
    // and position 3 is ignored.
    if (mItems.size() >= position && position >= 0) {
      mItems.add(position, item);
    }
  }

  @Override
  public T remove(int position) {
    // Unlike add, bad positions here and in swap throw IndexOutOfBoundsException from ArrayList or
    // Collections.swap.
    return mItems.remove(position);
  }

  @Override
  public void swap(int fromPosition, int toPosition) {
    Collections.swap(mItems, fromPosition, toPosition);
  }
}
