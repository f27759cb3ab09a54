/*
 * RecyclerView adapter that hands view holder creation, binding and view type choice to one
 * GenericBindingViewHolderCreator, while the base ItemListAdapterImpl holds the items. The list is
 * either a SimpleItemList given at construction or one made by an ItemListFactory. In the factory
 * case, onAttachedToRecyclerView creates the list if the base still has none. The static
 * genericBindingItems helper replaces an attached adapter's items in one step.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.list.ItemListAdapterImpl;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

import java.util.List;

public class GenericBindingAdapter<T> extends ItemListAdapterImpl<GenericBindingViewHolder<T>, T> {

    private GenericBindingViewHolderCreator viewHolderCreator;
    private ItemListFactory<T> itemListFactory;

    public GenericBindingAdapter(GenericBindingViewHolderCreator viewHolderCreator) {
        super(new SimpleItemList());
        this.viewHolderCreator = viewHolderCreator;
    }

    public GenericBindingAdapter(GenericBindingViewHolderCreator viewHolderCreator, ItemListFactory<T> itemListFactory) {
        super(itemListFactory);
        this.viewHolderCreator = viewHolderCreator;
        this.itemListFactory = itemListFactory;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!isInitializedItemList() && itemListFactory != null) {
            setItemList(itemListFactory.create());
        }
    }

    @NonNull
    @Override
    public GenericBindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderCreator.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<T> holder, int position) {
        // The view type is recomputed through getItemViewType, so the creator binds with the same
        // type it used to create the holder.
        viewHolderCreator.onBindViewHolder(holder, getItemViewType(position), getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        int viewType = viewHolderCreator.determineViewType(item);
        // UNDEFINED_VIEW_TYPE is 0, so a creator that returns 0 defers first to the item's own
        // ItemListViewType and then to the base adapter's type.
        if (viewType != GenericBindingAdapterConstants.UNDEFINED_VIEW_TYPE) {
            return viewType;
        }
        if (item instanceof ItemListViewType) {
            return ((ItemListViewType)item).getItemViewType();
        }
        return super.getItemViewType(position);
    }

    /* Adapter Helpers */

    public static <T> void genericBindingItems(RecyclerView recyclerView, List<T> items) {
        // Views whose adapter is another type are ignored, as are null lists. Any non-null list
        // replaces the contents, and the whole view is redrawn.
        if (!(recyclerView.getAdapter() instanceof GenericBindingAdapter)) return;
        if (items == null) return;
        GenericBindingAdapter<T> adapter = (GenericBindingAdapter<T>) recyclerView.getAdapter();
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }
}
