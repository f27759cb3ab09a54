/*
 * Builder that collects a view type, adapter, layout manager and item decoration through chained
 * setters, and fixes them into an immutable DefaultListItemComponent when create is called. The
 * component stores the very instances it was given and hands them back, so components created from
 * the same settings share one adapter, one layout manager and one decoration.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemComponentFactory {

  private int itemViewType;
  private RecyclerView.Adapter adapter;
  private RecyclerView.LayoutManager layoutManager;
  private RecyclerView.ItemDecoration itemDecoration;

  /**
   * Private, so instances come only from newFactory.
   */
  private ListItemComponentFactory() {
  }

  public static ListItemComponentFactory newFactory() {
    return new ListItemComponentFactory();
  }

  /**
   * Each setter returns this so calls can be chained, for example
   * newFactory().setItemViewType(1).setAdapter(a).create().
   */
  public ListItemComponentFactory setItemViewType(int itemViewType) {
    this.itemViewType = itemViewType;
    return this;
  }

  public ListItemComponentFactory setAdapter(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
    return this;
  }

  public ListItemComponentFactory setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    return this;
  }

  public ListItemComponentFactory setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
    this.itemDecoration = itemDecoration;
    return this;
  }

  /**
   * Fields never set stay 0 or null and pass through unchanged. The factory can be reused, and
   * each create call takes the values last set.
   */
  public ListItemComponent create() {
    return new DefaultListItemComponent(itemViewType, adapter, layoutManager, itemDecoration);
  }

  public static class DefaultListItemComponent implements ListItemComponent {

    private final int itemViewType;
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;

    public DefaultListItemComponent(
      int itemViewType,
      RecyclerView.Adapter adapter,
      RecyclerView.LayoutManager layoutManager,
      RecyclerView.ItemDecoration itemDecoration) {

      this.itemViewType = itemViewType;
      this.adapter = adapter;
      this.layoutManager = layoutManager;
      this.itemDecoration = itemDecoration;
    }

    @Override
    public int getItemViewType() {
      return itemViewType;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
      return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
      return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
      return itemDecoration;
    }
  }
}
