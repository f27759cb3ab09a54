/*
 * Lists editable track rows and lets a drag start from a row's drag handle. Each bind installs a
 * touch listener on the handle. On finger-down, that listener passes the holder to the action
 * listener's onStartDrag.
 */
package com.naver.vibe.ui.end.myalbum;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.naver.vibe.databinding.ViewEndEditableTrackItemBinding;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;
import com.naver.vibe.view.recyclerview.viewholder.ViewHolderEventActionListener;

public class MyAlbumEditRecyclerAdapter extends BindableItemListAdapter<EditableTrackItemViewModel> {
    private ViewHolderEventActionListener viewHolderActionListener;

    public void setViewHolderActionListener(ViewHolderEventActionListener viewHolderActionListener) {
        this.viewHolderActionListener = viewHolderActionListener;
    }

    @Override
    public GenericBindingViewHolder<EditableTrackItemViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates unchanged; the binding is created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GenericBindingViewHolder<EditableTrackItemViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewEndEditableTrackItemBinding binding = (ViewEndEditableTrackItemBinding) holder.getBinding();
        // The listener is reinstalled on every bind and captures the holder rather than a
        // position, so it stays correct after rows move or are recycled.
        binding.dragHandle.setOnTouchListener((v, event) -> onDragHandleTouch(holder, v, event));
    }

    private boolean onDragHandleTouch(GenericBindingViewHolder holder, View view, MotionEvent event) {
        // Without a listener the touch is not consumed and passes through as usual.
        if (viewHolderActionListener == null) return false;

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            viewHolderActionListener.onStartDrag(holder);
            // Consuming only the down event starts the drag on the first touch; every other action
            // returns false.
            return true;
        }

        return false;
    }
}
