/*
 * Creates a ModifiableItemListDiff bound to whatever adapter the RecyclerView holds when create is
 * called. It returns null while no adapter is set, so callers get a list only once an adapter is
 * attached.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public class ModifiableItemListDiffFactory<T> implements ItemListFactory<T> {
  private RecyclerView recyclerView;
  private DiffUtil.ItemCallback<T> callback;

  public ModifiableItemListDiffFactory(RecyclerView recyclerView, DiffUtil.ItemCallback<T> callback) {
    this.recyclerView = recyclerView;
    this.callback = callback;
  }

  @Override
  public ItemList<T> create() {
    return recyclerView.getAdapter() == null ? null : new ModifiableItemListDiff<>(recyclerView.getAdapter(), callback);
  }
}
