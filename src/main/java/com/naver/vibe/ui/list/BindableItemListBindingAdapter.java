/*
 * Static helpers that push headers, footers, items and a RecyclerViewConfig into a RecyclerView
 * whose adapter is a BindableItemListAdapter, casting getAdapter() on each call. The header and
 * footer setters enable their section and store the models without notifying. Only the items
 * setter calls notifyDataSetChanged, so it runs last in the combined overloads. Null arguments are
 * ignored.
 */
package com.naver.vibe.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.view.recyclerview.RecyclerViewConfig;

import java.util.List;

public class BindableItemListBindingAdapter {

    public static void setHeader(RecyclerView recyclerView, ItemViewModel header) {
        if (header != null) {
            BindableItemListAdapter adapter = (BindableItemListAdapter) recyclerView.getAdapter();
            adapter.setHeaderEnabled(true);
            adapter.setHeaderItem(header);
        }
    }

    public static void setHeaders(RecyclerView recyclerView, List<? extends ItemViewModel> headers) {
        if (headers != null) {
            BindableItemListAdapter adapter = (BindableItemListAdapter) recyclerView.getAdapter();
            adapter.setHeaderEnabled(true);
            adapter.addHeaderItems(headers);
        }
    }

    public static void setFooter(RecyclerView recyclerView, ItemViewModel footer) {
        if (footer != null) {
            BindableItemListAdapter adapter = (BindableItemListAdapter) recyclerView.getAdapter();
            adapter.setFooterEnabled(true);
            adapter.setFooterItem(footer);
        }
    }

    public static void setFooters(RecyclerView recyclerView, List<? extends ItemViewModel> footers) {
        if (footers != null) {
            BindableItemListAdapter adapter = (BindableItemListAdapter) recyclerView.getAdapter();
            adapter.setFooterEnabled(true);
            adapter.addFooterItems(footers);
        }
    }

    public static void setItems(RecyclerView recyclerView, List<? extends ItemViewModel> items) {
        if (items != null) {
            BindableItemListAdapter adapter = (BindableItemListAdapter) recyclerView.getAdapter();
            adapter.replaceItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    public static void setConfig(RecyclerView recyclerView, RecyclerViewConfig config){
        if (config != null) {
            RecyclerViewConfig.setRecyclerViewConfig(recyclerView, config);
        }

        // A default BindableItemListAdapter is installed only when none is set, so an adapter
        // assigned elsewhere is kept.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new BindableItemListAdapter<>());
        }
    }


    /**
     * setConfig runs first so that an adapter exists before the other setters cast getAdapter()
     * and call into it; calling them on a null adapter would throw NullPointerException.
     */
    public static void setItems(RecyclerView recyclerView, List<? extends ItemViewModel> items, ItemViewModel header, ItemViewModel footer, RecyclerViewConfig config){
        setConfig(recyclerView, config);
        setHeader(recyclerView, header);
        setFooter(recyclerView, footer);
        setItems(recyclerView, items);
    }

    /**
     * Unlike the five-argument overload, this one does not call setConfig, so the RecyclerView
     * must already hold a BindableItemListAdapter.
     */
    public static void setItems(RecyclerView recyclerView, List<? extends ItemViewModel> items, List<? extends ItemViewModel> headers, List<? extends ItemViewModel> footers){
        setHeaders(recyclerView, headers);
        setFooters(recyclerView, footers);
        setItems(recyclerView, items);
    }
}
