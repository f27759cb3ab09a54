/*
 * Spaces a grid using two sets of rules. Horizontal offsets depend on whether the position falls
 * in the first spanCount items. Top margins alternate by position parity.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;

public class HorizontalDoubleRowItemDecoration extends GridItemDecoration {
    private int itemMargin;
    private int firstRowTopMargin;
    private int otherRowTopMargin;

    public HorizontalDoubleRowItemDecoration() {
        itemMargin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.collection_item_margin);
        firstRowTopMargin = AppResources.getDimensionPixelSize(R.dimen.card_double_row_first_top_margin);
        otherRowTopMargin = AppResources.getDimensionPixelSize(R.dimen.card_double_row_bottom_margin);
    }

    @Override
    public void getItemOffsetsImpl(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state, int itemPosition, int spanCount, int spanIndex, int spanSize) {
        // Positions below spanCount get no left offset. With 2 spans, positions 0 and 1 start
        // flush, and from position 2 onward each item gets half the margin on its left.
        if (isHorizontalLeftEdge(itemPosition, spanCount)) {
            outRect.left = 0;
            outRect.right = itemMargin / 2;
        } else {
            outRect.left = itemMargin / 2;
            outRect.right = itemMargin / 2;
        }
        // Even positions take firstRowTopMargin and odd ones take otherRowTopMargin. So positions
        // 0, 2 and 4 share one top margin, and 1, 3 and 5 share the other.
        if (itemPosition % 2 == 0) {
            outRect.top = firstRowTopMargin;
        } else {
            outRect.top = otherRowTopMargin;
        }
    }
}
