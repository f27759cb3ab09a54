/*
 * Creates the outer search container rows. Each row binds view_search_container_layout to its
 * viewmodel variable, with a SingleItemClickListener. When a row's binding is created, its nested
 * collectionRecyclerView is set up through SearchItemComponent using that row's view type.
 */
package com.naver.vibe.ui.search;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.databinding.ViewSearchContainerLayoutBinding;
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreator;
import com.naver.vibe.ui.common.SingleItemClickListener;

public class SearchItemContainerViewHolder<T> extends GenericBindingItemViewHolderCreator<T> {

    public SearchItemContainerViewHolder() {
        super(R.layout.view_search_container_layout, BR.viewmodel, null, new SingleItemClickListener());
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(ViewGroup group, int viewType) {
        ViewSearchContainerLayoutBinding binding = (ViewSearchContainerLayoutBinding) super.onCreateViewDataBinding(group, viewType);
        SearchItemComponent.combineComponent(group.getContext(), viewType, binding.collectionRecyclerView);

        return binding;
    }
}
