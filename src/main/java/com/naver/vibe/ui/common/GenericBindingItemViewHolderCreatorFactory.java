/*
 * Keeps the arguments for a GenericBindingItemViewHolderCreator and builds a fresh creator from
 * them on each create call. Adapters made from it therefore never share a creator instance, but
 * all of them share the same click listener. The three-argument constructor leaves the binding
 * class null.
 */
package com.naver.vibe.ui.common;

public final class GenericBindingItemViewHolderCreatorFactory<T> implements GenericBindingViewHolderCreatorFactory {

    private final int layoutRes;
    private final int bindingVariableId;
    private final Class<T> bindingClass;
    private final ItemClickListener<T> itemClickListener;

    public GenericBindingItemViewHolderCreatorFactory(int layoutRes, int bindingVariableId, ItemClickListener<T> itemClickListener) {
        this(layoutRes, bindingVariableId, null, itemClickListener);
    }

    public GenericBindingItemViewHolderCreatorFactory(int layoutRes, int bindingVariableId, Class<T> bindingClass, ItemClickListener<T> itemClickListener) {
        this.layoutRes = layoutRes;
        this.bindingVariableId = bindingVariableId;
        this.bindingClass = bindingClass;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public GenericBindingItemViewHolderCreator<T> create() {
        return new GenericBindingItemViewHolderCreator<>(
                layoutRes,
                bindingVariableId,
                bindingClass,
                itemClickListener
        );
    }
}
