/*
 * Creates and binds view holders for a single layout and binding variable. Every view holder
 * inflates the same layoutRes and gets the optional click listener as its clickListener binding
 * variable. Each non-null item reaches the holder through onBindView. The view type is left
 * undefined, so the adapter decides it.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.naver.vibe.BR;
import com.naver.vibe.ui.databinding.BindingUtil;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class GenericBindingItemViewHolderCreator<T> implements GenericBindingViewHolderCreator {

    private final int layoutRes;
    private final int bindingVariableId;
    /**
     * Optional; it stays null with the two-argument constructor, and
     * GenericBindingMultiAdapterFactory rejects creators whose binding class is null.
     */
    private Class<T> bindingClass;
    private ItemClickListener<T> itemClickListener;

    public GenericBindingItemViewHolderCreator(int layoutRes, int bindingVariableId) {
        this(layoutRes, bindingVariableId, null);
    }

    public GenericBindingItemViewHolderCreator(int layoutRes, int bindingVariableId, Class<T> bindingClass) {
        this(layoutRes, bindingVariableId, bindingClass, null);
    }

    public GenericBindingItemViewHolderCreator(int layoutRes, int bindingVariableId, Class<T> bindingClass, ItemClickListener<T> itemClickListener) {
        this.layoutRes = layoutRes;
        this.bindingVariableId = bindingVariableId;
        this.bindingClass = bindingClass;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Ignores viewType and always inflates layoutRes; subclasses can override it to choose a
     * binding per type.
     */
    public ViewDataBinding onCreateViewDataBinding(ViewGroup parent, int viewType) {
        return BindingUtil.getBinding(parent, layoutRes);
    }

    @Override
    public GenericBindingViewHolder<T> createViewHolder(ViewGroup parent, int viewType) {
        GenericBindingViewHolder<T> viewHolder = GenericBindingViewHolder.newInstance(
                onCreateViewDataBinding(parent, viewType),
                bindingVariableId
        );
        if (itemClickListener != null) {
            viewHolder.setVariable(BR.clickListener, itemClickListener, false);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GenericBindingViewHolder holder, int viewType, Object item) {
        // Null items are skipped, so the holder keeps whatever it showed before.
        if (item != null) holder.onBindView(item);
    }

    @Override
    public int getBindingVariableId() {
        return bindingVariableId;
    }

    @Override
    public Class<T> getBindingClass() {
        return bindingClass;
    }

    @Override
    public int determineViewType(Object item) {
        return GenericBindingAdapterConstants.UNDEFINED_VIEW_TYPE;
    }
}
