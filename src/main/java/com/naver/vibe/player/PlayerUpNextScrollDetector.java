/*
 * Runs a list of registered actions once, when a downward scroll brings an item at or past the
 * threshold position fully into view. The latch is set in doFinally after the actions have run, so
 * further scrolls do nothing. It is cleared only when scrolling settles with the first visible
 * position at 0. Actions run in the order they were added, synchronously on the scroll callback.
 */
package com.naver.vibe.player;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.util.LayoutManagerUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class PlayerUpNextScrollDetector extends RecyclerView.OnScrollListener {

    private final int threshold;

    private final List<Action> actions = new ArrayList<>();

    private boolean actionsFired;

    public PlayerUpNextScrollDetector(int threshold){
        this.threshold = threshold;
    }

    public void add(Action action) {
        actions.add(action);
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState){
        super.onScrollStateChanged(recyclerView, newState);

        // The latch is cleared only at rest with the top item visible.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (LayoutManagerUtils.findFirstVisiblePosition(recyclerView) == 0) {
                actionsFired = false;
            }
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy){
        super.onScrolled(recyclerView, dx, dy);

        if (!actionsFired && !actions.isEmpty()) {
            // Only downward scrolls (positive dy) can trigger the actions.
            if (dy > 0) {
                final int lastRawVisiblePosition = LayoutManagerUtils.findLastCompletelyVisibleItemPosition(recyclerView);

                // With a threshold of 5, this fires once position 5 (the sixth item) is the last
                // completely visible one or later.
                if (lastRawVisiblePosition > (threshold - 1)) {
                    Observable.fromIterable(actions)
                              .doOnNext(Action::run)
                              .doFinally(this::onActionsFinished)
                              .subscribe();
                }
            }
        }
    }

    /**
     * Called through doFinally, so the latch is set even when the run ends in an error.
     */
    private void onActionsFinished() throws Exception {
        actionsFired = true;
    }
}
