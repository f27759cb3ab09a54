/*
 * Builds adapters that pick among several view holder creators for each item. Construction checks
 * that every creator has a binding class and throws if one does not. Without a delegate, the view
 * type comes from the item's class. With a delegate, the delegate decides the view type, which
 * must equal some creator's binding variable id for a holder to be created.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class GenericBindingMultiAdapterFactory<T> implements ItemListAdapterFactory<GenericBindingViewHolder> {

    private GenericBindingViewTypeDelegate viewTypeDelegate;
    private GenericBindingViewHolderCreator[] viewHolderCreators;

    public GenericBindingMultiAdapterFactory(GenericBindingViewHolderCreator... viewHolderCreators) {
        this.viewHolderCreators = viewHolderCreators;
        validateCreators();
    }

    public GenericBindingMultiAdapterFactory(GenericBindingViewTypeDelegate viewTypeDelegate, GenericBindingViewHolderCreator... viewHolderCreators) {
        this.viewTypeDelegate = viewTypeDelegate;
        this.viewHolderCreators = viewHolderCreators;
        validateCreators();
    }

    private void validateCreators() {
        for (GenericBindingViewHolderCreator viewHolderCreator : viewHolderCreators) {
            if (viewHolderCreator.getBindingClass() == null) {
                // For example, a GenericBindingItemViewHolderCreator made without a class fails
                // here, with a message that begins with its simple class name.
                throw new IllegalArgumentException(String.format("%s binding class required", viewHolderCreator.getClass().getSimpleName()));
            }
        }
    }

    @Override
    public GenericBindingAdapter create() {
        return viewTypeDelegate == null ?
                new GenericBindingAdapter(new GenericBindingMultiViewHolderCreator(viewHolderCreators)) :
                new GenericBindingAdapter<>(new DelegatingMultiViewHolderCreator(viewTypeDelegate, viewHolderCreators));
    }

    @SuppressWarnings("unchecked")
    private static class DelegatingMultiViewHolderCreator<T> extends GenericBindingMultiViewHolderCreator<T> {

        private final GenericBindingViewTypeDelegate<T> viewTypeDelegate;

        @SafeVarargs
        private DelegatingMultiViewHolderCreator(GenericBindingViewTypeDelegate<T> viewTypeDelegate, GenericBindingViewHolderCreator<T>... viewHolderCreators) {
            super(viewHolderCreators);
            this.viewTypeDelegate = viewTypeDelegate;
        }

        @Override
        public int determineViewType(T item) {
            return viewTypeDelegate.determineViewType(item);
        }
    }
}
