/*
 * Creates a new RecyclerView adapter for a given view holder type.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemListAdapterFactory<VH extends RecyclerView.ViewHolder> {
    RecyclerView.Adapter<VH> create();
}
