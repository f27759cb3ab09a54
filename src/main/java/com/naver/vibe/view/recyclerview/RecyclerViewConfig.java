/*
 * Holds a layout manager, an adapter and an ordered list of item decorations so they can be
 * applied to a RecyclerView in one call. setRecyclerViewConfig sets the layout manager, then the
 * decorations, then the adapter; a null layout manager or adapter leaves the view's current one in
 * place.
 */
package com.naver.vibe.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewConfig {
    /**
     * Starts empty; the getter returns this same list, so changes made through it alter the
     * config.
     */
    private List<ItemDecoration> itemDecorations = new ArrayList<>();
    private LayoutManager layoutManager;
    private Adapter adapter;

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public List<ItemDecoration> getItemDecorations() {
        return itemDecorations;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void addItemDecoration(ItemDecoration itemDecoration) {
        itemDecorations.add(itemDecoration);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void setRecyclerViewConfig(RecyclerView recyclerView, RecyclerViewConfig config) {
        if (config.getLayoutManager() != null) {
            recyclerView.setLayoutManager(config.getLayoutManager());
        }

        if (config.getItemDecorations() != null) {
            // Every existing decoration is removed first, so applying a config twice does not
            // duplicate them, and an empty list clears all decorations.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }

            for (ItemDecoration decoration : config.getItemDecorations()) {
                recyclerView.addItemDecoration(decoration);
            }
        }

        if (config.getAdapter() != null) {
            recyclerView.setAdapter(config.getAdapter());
        }
    }
}
