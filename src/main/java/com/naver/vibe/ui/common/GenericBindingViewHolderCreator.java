/*
 * Contract for creators used by GenericBindingAdapter: create and bind view holders, report a
 * binding variable id and a binding class, and choose a view type for each item.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public interface GenericBindingViewHolderCreator<T> extends ItemListViewHolderCreator<GenericBindingViewHolder<T>> {

    @Override
    default GenericBindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    GenericBindingViewHolder<T> createViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(GenericBindingViewHolder<T> holder, int viewType, T item);

    int getBindingVariableId();

    @SuppressWarnings("unchecked")
    default Class<T> getBindingClass() {
        // By default this is the creator's own runtime class, which
        // GenericBindingMultiViewHolderCreator then uses as a lookup key for items.
        return (Class<T>) getClass();
    }

    int determineViewType(T item);
}
