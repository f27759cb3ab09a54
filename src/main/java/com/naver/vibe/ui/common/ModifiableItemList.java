/*
 * Item list that can also insert, remove by position or by item, and swap positions.
 */
package com.naver.vibe.ui.common;

public interface ModifiableItemList<T> extends ItemList<T> {
  void add(int position, T item);

  T remove(int position);

  boolean remove(T viewModel);

  void swap(int fromPosition, int toPosition);
}
