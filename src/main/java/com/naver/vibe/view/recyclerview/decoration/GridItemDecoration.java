package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for decorations on a GridLayoutManager. It hands each subclass the item's position and span
 * data.
 */
public abstract class GridItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Requires a GridLayoutManager and GridLayoutManager.LayoutParams on the view; anything
        // else throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Final, so subclasses customize only through getItemOffsetsImpl. The position is the
        // layout manager's position, not the adapter position.
        getItemOffsetsImpl(outRect, view, parent, state, layoutManager.getPosition(view), layoutManager.getSpanCount(),
                ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(),
                ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize());
    }

    public abstract void getItemOffsetsImpl(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state, int itemPosition, int spanCount, int spanIndex, int spanSize);

    /**
     * @param spanIndex 0 based position of current span
     * @param spanSize  Span size of current view
     * @param spanCount Total number of spans in the grid
     * @return true if current span is at the left edge of grid and the view does not fill the whole row.
     */
    protected boolean isVerticalLeftEdge(int spanIndex, int spanSize, int spanCount) {
        // Integer division: with 4 spans, spanSize 3 or 4 both give 1. So any item wider than half
        // the row is treated as full-width.
        return spanIndex == 0 && spanCount / spanSize != 1;
    }

    /**
     * @param spanIndex 0 based position of current span
     * @param spanSize  Span size of current view
     * @param spanCount Total number of spans in the grid
     * @return true if current span is at the right edge of grid and the view does not fill the whole row.
     */
    protected boolean isVerticalRightEdge(int spanIndex, int spanSize, int spanCount) {
        // Holds when the item's last span is the last one. With 3 spans, spanIndex 2 and
        // spanSize 1 returns true.
        return spanIndex + spanSize == spanCount && spanCount / spanSize != 1;
    }

    /**
     * @return true if item position is 0~'spanCount'
     */
    protected boolean isHorizontalLeftEdge(int itemPosition, int spanCount) {
        // In a horizontal grid the first column holds positions 0 to spanCount - 1.
        return itemPosition < spanCount;
    }

    /**
     * @return true if item position is at least 'item count' - 'last line count'
     */
    protected boolean isHorizontalRightEdge(int childCount, int itemPosition, int spanCount) {
        // With 10 items and 4 spans, lastLineCount is 2 and this returns true only for positions
        // 8 and above. With 8 items it falls back to 4, so positions 4 and above qualify.
        int lastLineCount = childCount % spanCount;
        lastLineCount = lastLineCount != 0 ? lastLineCount : spanCount;
        return itemPosition >= childCount - lastLineCount;
    }
}
