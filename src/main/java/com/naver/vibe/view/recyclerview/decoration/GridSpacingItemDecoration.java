/*
 * Spreads a fixed spacing evenly across the columns of a grid so every cell loses the same width,
 * with an option to put spacing on the outer edges too. An item's column is its adapter position
 * modulo spanCount, which matches the grid only when each item takes one span. verticalOffset adds
 * to the gap between rows.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int verticalOffset;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalOffset, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalOffset = verticalOffset;
        this.includeEdge = includeEdge;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);// item position
        int column = position % spanCount;// item column

        if (includeEdge) {
            // With spacing 30 and 3 spans, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30. Each inner gap is then 30, and every cell loses 40.
            outRect.left = spacing - column * spacing / spanCount;// spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;// (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) {// top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing + verticalOffset;// item bottom
        } else {
            // Without edges, the same spacing 30 and 3 spans give left 0, 10, 20 and right 20, 10,
            // 0. Inner gaps are still 30 and the outer sides stay flush.
            outRect.left = column * spacing / spanCount;// column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;// spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Row spacing goes above every row except the first.
            if (position >= spanCount) {
                outRect.top = spacing + verticalOffset;// item top
            }
        }
    }
}
