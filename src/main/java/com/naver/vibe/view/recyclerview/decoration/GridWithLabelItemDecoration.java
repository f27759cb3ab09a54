/*
 * Puts half the spacing on both sides, and a full spacing below, for items whose span touches the
 * left or right edge of the grid and that do not fill a whole row. Items in middle columns and
 * full-width items keep the offsets they come in with.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridWithLabelItemDecoration extends GridItemDecoration {
    private int spacing;

    public GridWithLabelItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsetsImpl(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state, int itemPosition, int spanCount, int spanIndex, int spanSize) {
        if (isVerticalLeftEdge(spanIndex, spanSize, spanCount)) {
            outRect.left = spacing / 2;
            outRect.top = 0;
            outRect.right = spacing / 2;
            outRect.bottom = spacing;
        } else if (isVerticalRightEdge(spanIndex, spanSize, spanCount)) {
            outRect.left = spacing / 2;
            outRect.top = 0;
            outRect.right = spacing / 2;
            outRect.bottom = spacing;
        }
    }
}
