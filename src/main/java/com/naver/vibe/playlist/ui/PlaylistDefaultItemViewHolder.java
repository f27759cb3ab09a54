/*
 * View holder for a default playlist row that binds a PlaylistItemBinding and starts a drag as
 * soon as its drag handle is pressed.
 */
package com.naver.vibe.playlist.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.databinding.PlaylistItemBinding;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.view.recyclerview.viewholder.ViewHolderEventActionListener;

public final class PlaylistDefaultItemViewHolder extends RecyclerView.ViewHolder implements PlaylistItemBindable {

    private final ViewHolderEventActionListener eventListener;

    private final PlaylistItemBinding binding;

    public PlaylistDefaultItemViewHolder(PlaylistItemBinding binding, ViewHolderEventActionListener listener) {
        super(binding.getRoot());

        this.eventListener = listener;
        this.binding = binding;

        binding.dragHandle.setOnTouchListener(this::onDragTouch);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onDragTouch(View v, MotionEvent event) {
        // With no listener, touches on the handle are not consumed.
        if (eventListener == null) {
            return false;
        }

        // start dragging as soon as the handle is pressed
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            eventListener.onStartDrag(PlaylistDefaultItemViewHolder.this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindItem(PlaylistItem item) {
        binding.setItem(item);
        // The new state is derived from the state already in the binding and this item's id.
        binding.setItemState(PlaylistItemBindingUtils.getItemState(binding.getItemState(), item.getItemId()));
        // Applies the bindings immediately, so the row shows this item before it is next drawn.
        binding.executePendingBindings();
    }
}
