/*
 * Spaces a grid of genre items. Outer columns get the edge margin on their outer side and half the
 * gap inside. Middle columns get half the gap on both sides. Rows sit one gap apart, with a
 * separate top margin for the first row.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SearchGenreItemDecoration extends GridItemDecoration{
    private int edgeMargin;
    private int gap;
    private int firstRowTopMargin;

    public SearchGenreItemDecoration(int edgeMargin, int gap, int firstRowTopMargin){
        this.edgeMargin = edgeMargin;
        this.gap = gap;
        this.firstRowTopMargin = firstRowTopMargin;
    }

    @Override
    public void getItemOffsetsImpl(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state, int itemPosition, int spanCount, int spanIndex, int spanSize) {
        // Full-width items fail both edge checks and fall to the last branch. With a gap of 12,
        // they get 6 on each side.
        if(isVerticalLeftEdge(spanIndex, spanSize, spanCount)) {
            outRect.left = edgeMargin;
            outRect.right = gap / 2;
        } else if(isVerticalRightEdge(spanIndex, spanSize, spanCount)) {
            outRect.left = gap / 2;
            outRect.right = edgeMargin;
        } else {
            outRect.left = gap / 2;
            outRect.right = gap / 2;
        }

        // The check counts positions, not rows. With 2 spans, positions 0 and 1 take
        // firstRowTopMargin, and later ones take the gap.
        if(itemPosition < spanCount){
            // top line
            outRect.top = firstRowTopMargin;
        } else {
            outRect.top = gap;
        }
    }
}
