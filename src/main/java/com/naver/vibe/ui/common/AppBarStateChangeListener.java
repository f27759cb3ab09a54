/*
 * Turns AppBarLayout offset callbacks into three states and calls onStateChanged only when the new
 * state differs from the one last recorded in currentState. Subclasses override that hook to
 * react.
 */
package com.naver.vibe.ui.common;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first partly scrolled offset raises no callback, while a first offset
     * of 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public State getCurrentState() {
        return currentState;
    }

    public void onStateChanged( AppBarLayout appBarLayout, State state) {
    }
}
