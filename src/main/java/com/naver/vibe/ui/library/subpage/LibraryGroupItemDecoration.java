/*
 * Spaces the items of a grid RecyclerView using one margin size read from resources.
 * GridItemDecoration calls getItemOffsetsImpl for each item and passes in its row, its column and
 * the span count.
 */
package com.naver.vibe.ui.library.subpage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.view.recyclerview.decoration.GridItemDecoration;

public class LibraryGroupItemDecoration extends GridItemDecoration {

    /**
     * Read once for each decoration instance. The integer division below halves it, so a margin of
     * 15 gives 7 on each side and 15 below.
     */
    private int itemMargin = (int)AppResources.getDimension(R.dimen.collection_item_margin);

    @Override
    public void getItemOffsetsImpl(Rect outRect, View view, RecyclerView parent, RecyclerView.State state,
                                      int position, int spanCount, int rowPosition, int columnPosition) {

        // Items on the left and right edges get half a margin on each side and a full margin below.
         if (isVerticalLeftEdge(rowPosition, columnPosition, spanCount)) {
            outRect.left = itemMargin /2;
            outRect.top = 0;
            outRect.right = itemMargin /2;
            outRect.bottom = itemMargin;
         } else if (isVerticalRightEdge(rowPosition, columnPosition, spanCount)) {
            outRect.left = itemMargin /2;
            outRect.top = 0;
            outRect.right = itemMargin /2;
            outRect.bottom = itemMargin;
         }
    }
}
