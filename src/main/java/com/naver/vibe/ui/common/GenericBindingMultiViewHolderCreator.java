/*
 * Combines several creators and routes each call to one of them, using each creator's binding
 * variable id as the RecyclerView view type. determineViewType maps an item's class, or failing
 * that its direct superclass, to a creator and returns that creator's variable id.
 * createViewHolder and onBindViewHolder then look the creator up again by that id.
 */
package com.naver.vibe.ui.common;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

import java.util.HashMap;
import java.util.Map;

public class GenericBindingMultiViewHolderCreator<T> implements GenericBindingViewHolderCreator<T> {

    private SparseArrayCompat<GenericBindingViewHolderCreator<T>> creatorsByVariableId = new SparseArrayCompat<>();
    private Map<Class<T>, GenericBindingViewHolderCreator<T>> creatorsByClass = new HashMap<>();

    @SafeVarargs
    public GenericBindingMultiViewHolderCreator(GenericBindingViewHolderCreator<T>... creators) {
        // A later creator with the same variable id or the same binding class replaces the earlier
        // one in these maps.
        for (GenericBindingViewHolderCreator<T> creator : creators) {
            creatorsByVariableId.append(creator.getBindingVariableId(), creator);
            if (creator.getBindingClass() != null) {
                creatorsByClass.put(creator.getBindingClass(), creator);
            }
        }
    }

    private GenericBindingViewHolderCreator<T> findCreator(int variableId) {
        return creatorsByVariableId.get(variableId);
    }

    @Override
    public GenericBindingViewHolder<T> createViewHolder(ViewGroup parent, int viewType) {
        GenericBindingViewHolderCreator<T> creator = findCreator(viewType);
        // An unknown view type yields a null holder.
        return creator != null ? creator.createViewHolder(parent, viewType) : null;
    }

    @Override
    public void onBindViewHolder(GenericBindingViewHolder<T> holder, int viewType, T item) {
        GenericBindingViewHolderCreator<T> creator = findCreator(viewType);
        if (creator != null) {
            creator.onBindViewHolder(holder, viewType, item);
        }
    }

    @Override
    public int getBindingVariableId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Class getBindingClass() {
        return GenericBindingViewHolderCreator.super.getBindingClass();
    }

    private GenericBindingViewHolderCreator findCreatorByClass(Class clazz) {
        return creatorsByClass.get(clazz);
    }

    @Override
    public int determineViewType(T item) {
        if (item == null) return GenericBindingAdapterConstants.UNDEFINED_VIEW_TYPE;
        GenericBindingViewHolderCreator<T> creator = findCreatorByClass(item.getClass());
        if (creator == null) {
            // Example: with a creator registered for class A, an item of a subclass B of A is
            // found here, but a subclass of B is not, since only one level is checked.
            creator = findCreatorByClass(item.getClass().getSuperclass());
        }
        return creator != null ? creator.getBindingVariableId() : GenericBindingAdapterConstants.UNDEFINED_VIEW_TYPE;
    }
}
