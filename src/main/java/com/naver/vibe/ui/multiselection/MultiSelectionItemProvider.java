/*
 * Gives the selection handler all selectable keys and the list to refresh.
 */
package com.naver.vibe.ui.multiselection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public interface MultiSelectionItemProvider<K> {

    Collection<K> getItemKeys();

    RecyclerView getRecyclerView();
}
