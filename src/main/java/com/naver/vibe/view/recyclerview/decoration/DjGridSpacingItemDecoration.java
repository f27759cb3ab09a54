/*
 * Applies the parent's grid spacing, then replaces the top offset of every first-row item with a
 * fixed extra margin read from resources.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public final class DjGridSpacingItemDecoration extends GridSpacingItemDecoration {
    private int extraMarginTop;

    public DjGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
        applyExtraMarginTop();
    }

    public DjGridSpacingItemDecoration(int spanCount, int spacing, int verticalOffset, boolean includeEdge) {
        super(spanCount, spacing, verticalOffset, includeEdge);
        applyExtraMarginTop();
    }

    /**
     * Both constructors call this, so the extra margin is loaded whichever spacing setup is used.
     */
    private void applyExtraMarginTop() {
        extraMarginTop = (int) AppResources.getDimension(R.dimen.card_horizontal_style_extra_margin_top);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // This runs after the parent's spacing, so for the first spanCount positions it replaces
        // the top spacing rather than adding to it. With 3 spans, positions 0 to 2 get
        // extraMarginTop.
        if (position < getSpanCount()) {
            outRect.top = extraMarginTop;
        }
    }
}
