/*
 * Enables vertical drag-to-reorder for every item while the listener allows it, and forwards each
 * move to the listener; swiping is never enabled. The listener must be set before the helper
 * queries this callback, since each method reads it.
 */
package com.naver.vibe.view.recyclerview.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.ItemDragTouchListener;

public class SimpleItemTouchCallback extends ItemTouchHelper.Callback {

    private ItemDragTouchListener listener;

    public void setItemTouchListener(ItemDragTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!listener.isDragItemEnabled()) {
            return makeMovementFlags(0, 0);
        }

        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning the listener's result tells ItemTouchHelper whether the move was applied.
        return listener.onItemMoveStart(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return listener.isLongPressDragEnabled();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
