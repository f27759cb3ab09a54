/*
 * Starts animated scrolls on a RecyclerView and, for linear layouts, reports when a scroll to a
 * position has ended. Callers either supply a factory that builds a smooth scroller aimed at a
 * target, or rely on the LinearLayoutManager's own smooth scroll. For the latter, completion is
 * detected by watching scroll-state changes until the list goes idle.
 */
package com.naver.vibe.view.recyclerview.scroller;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.naver.vibe.view.recyclerview.RecyclerViewUtils;

public class SmoothScrollerUtils {
    private SmoothScrollerUtils() {}

    /**
     * Does nothing when no layout manager is attached; otherwise builds a fresh scroller from the
     * factory for each call and aims it at the position.
     */
    public static void startSmoothScroll(RecyclerView recyclerView, int position, SmoothScrollerFactory factory) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            RecyclerView.SmoothScroller smoothScroller = factory.create();
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    public static void smoothScrollToPosition(@NonNull RecyclerView recyclerView, int position) {
        smoothScrollToPosition(recyclerView, position, null);
    }

    /**
     * Works only with a LinearLayoutManager; any other layout manager, or none, returns without
     * scrolling or calling the callback.
     */
    public static void smoothScrollToPosition(@NonNull RecyclerView recyclerView,
                                              int position,
                                              @Nullable ScrollFinishedCallback callback) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        // 스크롤이 종료되었을때 콜백을 호출한다.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // When item 0 is already the first visible item, the scroll is started and the callback
        // runs straight away, without waiting for the scroll to settle.
        if (firstVisibleItemPosition == 0) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            if (callback != null) {
                callback.onScrollFinished();
            }
        } else {
            if (firstVisibleItemPosition == position) {
                // 이미 대상 위치에 있으면 바로 콜백을 호출한다.
                View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                // The target counts as reached only when its view sits flush with the top edge; a
                // partly scrolled target still falls through to a scroll.
                if (view != null && view.getTop() == 0) {
                    if (callback != null) {
                        callback.onScrollFinished();
                    }
                    return;
                }
            }

            // Subscribes before starting the scroll so the change back to idle is not missed;
            // firstElement ends the subscription after the first idle state.
            RxRecyclerView.scrollStateChanges(recyclerView)
                    .filter(SmoothScrollerUtils::isScrollIdle)
                    .firstElement()
                    .doOnSuccess(scrollState -> notifyScrollFinished(callback, scrollState))
                    .subscribe();

            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        }
    }

    private static boolean isScrollIdle(Integer scrollState) throws Exception {
        return scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }

    private static void notifyScrollFinished(ScrollFinishedCallback callback, Integer scrollState) throws Exception {
        if (callback != null) {
            callback.onScrollFinished();
        }
    }

    public static void smoothScrollToFirst(RecyclerView recyclerView, SmoothScrollerFactory factory) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.getItemCount() > 0) {
            startSmoothScroll(recyclerView, 0, factory);
        }
    }

    public static void smoothScrollToLast(RecyclerView recyclerView, SmoothScrollerFactory factory) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.getItemCount() > 0) {
            // The item count is above zero here, so this targets the last index, e.g. 5 items give
            // position 4.
            startSmoothScroll(recyclerView, Math.max(layoutManager.getItemCount() - 1, 0), factory);
        }
    }

    /**
     * Animates only when the target is already on screen; a target off screen is jumped to at once
     * with offset 0, which puts its top at the list's top.
     */
    public static void smoothScrollToPositionIfVisible(@NonNull RecyclerView recyclerView, int position) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (RecyclerViewUtils.isVisibleItem(recyclerView, position)) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public interface ScrollFinishedCallback {
        void onScrollFinished();
    }
}
