/*
 * Adapter for the contents-config list that adds drag-handle handling on top of
 * BindableItemListAdapter's binding. After the base class binds a row, rows using the content-item
 * binding get a touch listener on their handle; a finger down on it calls the listener set by the
 * activity, which starts an ItemTouchHelper drag for that holder.
 */
package com.naver.vibe.ui.social.config;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.naver.vibe.databinding.ViewSocialProfileContentItemBinding;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;
import com.naver.vibe.view.recyclerview.viewholder.ViewHolderEventActionListener;

public class SocialContentsConfigRecyclerAdapter
        extends BindableItemListAdapter<ItemViewModel> {

    /**
     * Null until the activity sets it; while null, handle touches are not consumed.
     */
    private ViewHolderEventActionListener viewHolderActionListener;

	public void setViewHolderActionListener(ViewHolderEventActionListener listener) {
		this.viewHolderActionListener = listener;
	}

    @Override
    public GenericBindingViewHolder<ItemViewModel> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            GenericBindingViewHolder<ItemViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Rows bound with any other binding have no dragHandle, so they get no touch listener.
        if (!(holder.getBinding() instanceof ViewSocialProfileContentItemBinding)) return;
        ((ViewSocialProfileContentItemBinding) holder.getBinding()).dragHandle.setOnTouchListener((v, e) -> {
            return onDragHandleTouch(holder, v, e);
        });
    }

    private boolean onDragHandleTouch(
            GenericBindingViewHolder<ItemViewModel> holder, View v, MotionEvent event) {
        if (viewHolderActionListener == null) return false;
        // Only ACTION_DOWN starts a drag and is consumed; every other action returns false.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            viewHolderActionListener.onStartDrag(holder);
            return true;
        }
        return false;
    }


}
