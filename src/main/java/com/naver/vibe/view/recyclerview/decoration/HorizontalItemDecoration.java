/*
 * Spaces the items of a horizontal row with half the item margin on each inner side, keeping the
 * first item's left edge and the last item's right edge flush. Every item also gets an extra top
 * margin, except items of the view_billboard_default type, which get none.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int itemMargin;
    private int extraTopMargin;

    public HorizontalItemDecoration() {
        itemMargin = (int)AppResources.getDimension(R.dimen.collection_item_margin);
        extraTopMargin = (int)AppResources.getDimension(R.dimen.card_horizontal_style_extra_margin_top);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The item count comes from the layout state rather than the adapter, so it is the count
        // used for this layout pass.
        final int itemCount = state.getItemCount();
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        outRect.top = extraTopMargin;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && adapter.getItemViewType(position) == R.layout.view_billboard_default) {
            outRect.top = 0;
        }

        // A single item is both first and last, so it gets no side offsets at all.
        if (itemCount == 1) {
            outRect.left = 0;
            outRect.right = 0;
            return;
        }

        // With an item margin of 16 and 3 items, the (left, right) offsets run (0, 8), (8, 8), (8,
        // 0), so each gap between items is 16.
        if (position == 0) { // first item
            outRect.left = 0;
            outRect.right = itemMargin / 2;
        } else if (position < itemCount - 1) { // inner items
            outRect.left = itemMargin / 2;
            outRect.right = itemMargin / 2;
        } else { // last item
            outRect.left = itemMargin / 2;
            outRect.right = 0;
        }
    }
}
