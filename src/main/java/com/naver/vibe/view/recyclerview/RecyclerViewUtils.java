/*
 * Static helpers for checking item visibility and scrolling a RecyclerView. The scroll helpers act
 * only when the layout manager is a LinearLayoutManager or a subclass such as GridLayoutManager,
 * and do nothing otherwise.
 */
package com.naver.vibe.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.util.LayoutManagerUtils;

public class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static boolean isVisibleItem(RecyclerView recyclerView, int position) {
        int firstVisibilePosition = LayoutManagerUtils.findFirstVisiblePosition(recyclerView);
        int lastVisibilePosition = LayoutManagerUtils.findLastVisiblePosition(recyclerView);
        // The range is inclusive: with first 3 and last 7, positions 3 through 7 return true.
        return firstVisibilePosition <= position && lastVisibilePosition >= position;
    }

    /**
     * The offset is the pixel distance from the list's start edge at which the item is placed, for
     * example 0 puts it flush with the start.
     */
    public static void scrollToPositionWithOffset(RecyclerView recyclerView, int selectedIndex, int offset) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(selectedIndex, offset);
        }
    }

    public static void scrollToPosition(RecyclerView recyclerView, int index) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Scrolls only as far as needed to bring the item into view, with no control over
            // where it lands.
            layoutManager.scrollToPosition(index);
        }
    }
}
