/*
 * Reads visible item positions and views from a RecyclerView without the caller checking its
 * layout manager type. Each position method returns RecyclerView.NO_POSITION (-1) when the
 * RecyclerView is null or its layout manager is not a LinearLayoutManager, for instance a
 * StaggeredGridLayoutManager or no manager at all. Otherwise it delegates to the manager's
 * matching find method.
 */
package com.naver.vibe.util;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerUtils {
    /**
     * Returns the adapter position of the first item with any part on screen, or NO_POSITION when
     * nothing is shown or the manager type is not handled.
     */
    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findFirstVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Counts partly visible items; for a list showing items 3 to 8 with item 8 cut off at the
     * edge, this gives 8.
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findLastVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Only items entirely inside the viewport count; in the same example, with item 8 cut off,
     * this gives 7.
     */
    public static int findLastCompletelyVisibleItemPosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findLastCompletelyVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findLastCompletelyVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Returns the first item entirely inside the viewport, so a first row that is scrolled half
     * out is skipped.
     */
    public static int findFirstCompletelyVisibleItemPosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Works with any layout manager type. Returns null when the RecyclerView or its manager is
     * missing; otherwise returns what the manager finds for the position, which is null for a
     * position that is not currently laid out.
     */
    public static View findViewByPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return null;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }

        return layoutManager.findViewByPosition(position);
    }
}
