/*
 * Creates the view holder for a given parent and view type.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemListViewHolderCreator<VH extends RecyclerView.ViewHolder> {
    VH onCreateViewHolder(ViewGroup parent, int viewType);
}
