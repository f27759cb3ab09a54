/*
 * Gives a right margin to the items on the last line of a grid, using the inherited last-line
 * check. All other items keep the offsets they come in with.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;

/**
 * ItemDecoration for ChartList
 */
public class ChartItemDecoration extends GridItemDecoration {
    int rightMargin;

    public ChartItemDecoration() {
        rightMargin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.card_chart_right_margin);
    }

    @Override
    public void getItemOffsetsImpl(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state, int itemPosition, int spanCount, int spanIndex, int spanSize) {
        // The count comes from the layout manager. With 7 items and 3 spans, the last line holds 7
        // % 3 = 1 item, so only position 6 gets rightMargin.
        if (isHorizontalRightEdge(parent.getLayoutManager().getItemCount(), itemPosition, spanCount)) {
            outRect.right = rightMargin;
        }
    }
}
