/*
 * Adapter for a profile page list that keeps the data binding of the user profile row and
 * republishes it on every scroll of any RecyclerView it is attached to. onCreateViewHolder stores
 * the binding when its type matches. The scroll listener registered in onAttachedToRecyclerView
 * reads that shared field and pushes it to the relay's subscribers.
 */
package com.naver.vibe.ui.social;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.databinding.ViewUserProfileBinding;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

public class SocialProfilePageRecyclerAdapter extends BindableItemListAdapter<ItemViewModel> {

    /**
     * Stays null until such a view holder is built, and a later profile holder replaces an earlier
     * one.
     */
    private ViewUserProfileBinding profileBinding;

    /**
     * A PublishRelay delivers only to current subscribers, so scrolls that happen before
     * subscription are not replayed.
     */
    public final Relay<ViewUserProfileBinding> scrolledEventForOffsetRelay = PublishRelay.create();

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (profileBinding != null) {
                scrolledEventForOffsetRelay.accept(profileBinding);
            }
        }
    };

    public SocialProfilePageRecyclerAdapter(ViewDataBindingFactory viewDataBindingFactory) {
        super(viewDataBindingFactory);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removed before super, reversing the attach order, so no scroll reaches the adapter after
        // it is detached.
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public GenericBindingViewHolder<ItemViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        GenericBindingViewHolder<ItemViewModel> result = super.onCreateViewHolder(parent, viewType);
        // Every view type goes through super; only a holder whose binding is a
        // ViewUserProfileBinding updates the stored field.
        if (result.getBinding() instanceof ViewUserProfileBinding) {
            profileBinding = (ViewUserProfileBinding) result.getBinding();
        }
        return result;
    }
}
