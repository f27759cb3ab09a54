/*
 * Snaps a scrolling list so the chosen item's leading edge lines up with the list's start padding
 * instead of the centre used by LinearSnapHelper. findSnapView picks the first visible item when
 * at least half of it still shows, otherwise the next one, and gives null once the last item is
 * fully visible so the end of the list is not pulled back. findTargetSnapPosition compares the
 * fling estimate from the parent class with the current snap item and moves forward by spanCount
 * positions. Orientation helpers are created on first use and cached.
 */
package com.naver.vibe.view.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutStartSnapHelper extends LinearSnapHelper {
    private int spanCount;
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    public GridLayoutStartSnapHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // An axis the layout manager cannot scroll gets a distance of 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            // Example: decorated start 40 px with start padding 16 px gives 24, scrolling the item
            // left until its edge meets the padding.
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Layout managers that are not LinearLayoutManager fall back to centre snapping from the
        // parent class.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findSnapViewForHelper(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findSnapViewForHelper(layoutManager, getVerticalHelper(layoutManager));
            }

        }
        return super.findSnapView(layoutManager);
    }

    private int distanceToStart(@NonNull View targetView, @NonNull OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findSnapViewForHelper(RecyclerView.LayoutManager layoutManager,
                                       OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();

            // When the last item is fully visible the list is at its end, and returning null stops
            // a snap from scrolling back.
            boolean isLastItem = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // Example: an item 200 px long whose end is at 120 px keeps 120 >= 100 and is chosen;
            // with its end at 80 px the next position is chosen instead. The end > 0 test rejects
            // an item already scrolled out past the start.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }

        }
        return super.findSnapView(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(
            RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The parent's estimate is used only for its direction relative to the current snap item.
        int itemPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            // Returning NO_POSITION when there is no snap item means the fling is not turned into
            // a snap.
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);

        if (itemPosition > currentPosition) {
            // Example: with spanCount 3 and current position 6, a forward fling targets 9; a
            // result below 6 becomes 7; an equal result stays 6.
            itemPosition = currentPosition + spanCount;
        } else if (itemPosition < currentPosition) {
            itemPosition = currentPosition + 1;
        }

        return itemPosition;
    }

    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The helper is created for the first layout manager passed and reused for later calls,
        // whichever manager is passed then.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
