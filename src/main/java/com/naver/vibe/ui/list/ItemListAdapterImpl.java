/*
 * Base RecyclerView adapter that keeps its items in an ItemList and forwards every list operation
 * and the item count to it. The list is either passed in ready-made or created by an
 * ItemListFactory, and setItemList can replace it later.
 */
package com.naver.vibe.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemListAdapter;
import com.naver.vibe.ui.common.ItemListFactory;

import java.util.List;

public abstract class ItemListAdapterImpl<VH extends RecyclerView.ViewHolder,T>
        extends RecyclerView.Adapter<VH>
        implements ItemListAdapter<T> {

    private ItemList<T> itemList;

    public ItemListAdapterImpl(ItemListFactory<T> itemListFactory) {
        this.itemList = itemListFactory.create();
    }

    public ItemListAdapterImpl(ItemList<T> itemList) {
        this.itemList = itemList;
    }

    /**
     * Every forwarding method dereferences itemList, so this should be true before any of them is
     * called.
     */
    public boolean isInitializedItemList() {
        return itemList != null;
    }

    public void setItemList(ItemList<T> itemList) {
        this.itemList = itemList;
    }

    public ItemList<T> getItemList() {
        return itemList;
    }

    @Override
    public void addItems(List<T> items) {
        itemList.addItems(items);
    }

    @Override
    public void addItems(List<T> items, int position) {
        itemList.addItems(items, position);
    }

    @Override
    public void replaceItems(List<T> items) {
        itemList.replaceItems(items);
    }

    @Override
    public T getItem(int position) {
        return itemList.getItem(position);
    }

    @Override
    public List<T> getItems() {
        return itemList.getItems();
    }

    /**
     * Counts list items only; subclasses such as BindableItemListAdapter add extra rows on top.
     */
    @Override
    public int getItemCount() {
        return itemList.getItemCount();
    }

    @Override
    public void clear() {
        itemList.clear();
    }

    @Override
    public boolean isEmpty() {
        return itemList.isEmpty();
    }
}
