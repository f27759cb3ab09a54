/*
 * Bundles the view type, adapter, layout manager and item decoration used to set up a RecyclerView
 * for a list item.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.RecyclerView;

public interface ListItemComponent {

  int getItemViewType();

  RecyclerView.Adapter createAdapter();

  RecyclerView.LayoutManager createLayoutManager();

  RecyclerView.ItemDecoration createItemDecoration();
}
