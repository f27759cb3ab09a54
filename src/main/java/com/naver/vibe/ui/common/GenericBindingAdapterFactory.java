/*
 * Creates GenericBindingAdapter instances that share one view holder creator, built with an
 * ItemListFactory when one was supplied.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class GenericBindingAdapterFactory implements ItemListAdapterFactory<GenericBindingViewHolder> {

    private GenericBindingViewHolderCreator viewHolderCreator;
    private ItemListFactory itemListFactory;

    public GenericBindingAdapterFactory(GenericBindingViewHolderCreator viewHolderCreator) {
        this.viewHolderCreator = viewHolderCreator;
    }

    public GenericBindingAdapterFactory(GenericBindingViewHolderCreator viewHolderCreator, ItemListFactory itemListFactory) {
        this.viewHolderCreator = viewHolderCreator;
        this.itemListFactory = itemListFactory;
    }

    public GenericBindingAdapterFactory(GenericBindingViewHolderCreatorFactory viewHolderCreatorFactory) {
        // The creator is built once here and shared by every adapter this factory creates; no item
        // list factory is set on this path.
        this.viewHolderCreator = viewHolderCreatorFactory.create();
    }

    @Override
    public GenericBindingAdapter create() {
        // A null item list factory selects the constructor that starts with a SimpleItemList.
        return itemListFactory == null ? new GenericBindingAdapter(viewHolderCreator) : new GenericBindingAdapter(viewHolderCreator, itemListFactory);
    }
}
