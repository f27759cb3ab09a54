/*
 * Modifiable item list for a RecyclerView adapter. Every edit goes through the inherited
 * submitList, and submittedList is never edited in place.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each change copies the list last submitted, edits the copy and submits it, so the differ can
 * compare the old and new lists.
 */
public class ModifiableItemListDiff<T> extends ItemListDiffer<T> implements ModifiableItemList<T> {
  public ModifiableItemListDiff(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> callback) {
    super(adapter, callback);
  }

  private List<T> copyCurrentList() {
    return new ArrayList<>(submittedList);
  }

  @Override
  public void add(int position, T item) {
    List<T> copy = copyCurrentList();
    // Position checks come from ArrayList, so a bad position throws IndexOutOfBoundsException
    // before submitList and nothing is submitted. The same holds for removing by position and for
    // swap.
    copy.add(position, item);
    submitList(copy);
  }

  @Override
  public T remove(int position) {
    List<T> copy = copyCurrentList();
    T removedItem = copy.remove(position);
    submitList(copy);
    return removedItem;
  }

  @Override
  public void swap(int fromPosition, int toPosition) {
    List<T> copy = copyCurrentList();
    Collections.swap(copy, fromPosition, toPosition);
    submitList(copy);
  }

  @Override
  public boolean remove(T viewModel) {
    List<T> copy = copyCurrentList();
    // Removes only the first element equal to the argument, and submits the copy whether or not
    // anything was removed.
    boolean removed = copy.remove(viewModel);
    submitList(copy);
    return removed;
  }

  @Override
  public List<T> getItems() {
    // Returns a fresh copy, so edits to it never reach the adapter; the methods above must be used
    // for changes.
    return copyCurrentList();
  }
}
