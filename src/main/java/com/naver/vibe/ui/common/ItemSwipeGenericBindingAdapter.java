/*
 * GenericBindingAdapter that adds swipe-to-dismiss. On first attach it builds an ItemTouchHelper
 * around an ItemSwipeTouchCallback that reports to itemTouchListener. That listener forwards
 * dismiss and enable checks to the supplied ItemSwipeGenericAdapterTouchListener or, when none was
 * given, to SimpleItemTouchListener's own behavior.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.view.recyclerview.touch.ItemSwipeTouchCallback;

public class ItemSwipeGenericBindingAdapter<T> extends GenericBindingAdapter<T> {

    private ItemTouchHelper itemTouchHelper;

    private ItemSwipeGenericAdapterTouchListener swipeAdapterTouchListener;
    private SimpleItemTouchListener itemTouchListener = new SimpleItemTouchListener() {

        @Override
        public void onItemDismiss(int position) {
            if (swipeAdapterTouchListener != null) {
                // Passes this adapter, so the listener receives the adapter whose row was swiped.
                swipeAdapterTouchListener.onItemDismiss(ItemSwipeGenericBindingAdapter.this, position);
            } else {
                super.onItemDismiss(position);
            }
        }

        @Override
        public boolean isSwipeItemEnabled() {
            if (swipeAdapterTouchListener != null) {
                return swipeAdapterTouchListener.isSwipeItemEnabled();
            } else {
                return super.isSwipeItemEnabled();
            }
        }
    };

    public ItemSwipeGenericBindingAdapter(GenericBindingViewHolderCreator viewHolderCreator, ItemListFactory<T> itemListFactory, ItemSwipeGenericAdapterTouchListener swipeAdapterTouchListener) {
        super(viewHolderCreator, itemListFactory);
        this.swipeAdapterTouchListener = swipeAdapterTouchListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The helper is made only once; later attaches, even to another RecyclerView, keep it
        // bound to the first one.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(new ItemSwipeTouchCallback(recyclerView.getContext(), itemTouchListener));
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    public interface ItemSwipeGenericAdapterTouchListener<T> extends ItemSwipeTouchListener {
        @Override
        default void onItemDismiss(int position) {
            // When called this way, implementations receive a null adapter, so they must not rely
            // on it on this path.
            onItemDismiss(null, position);
        }

        void onItemDismiss(ItemSwipeGenericBindingAdapter<T> adapter, int position);
    }
}
