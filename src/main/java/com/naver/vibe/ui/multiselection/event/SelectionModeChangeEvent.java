package com.naver.vibe.ui.multiselection.event;

import com.naver.vibe.ui.multiselection.SelectionModeState;
import com.naver.vibe.util.bus.RxAction;

/**
 * Asks to switch selection mode on or off.
 */
public class SelectionModeChangeEvent implements RxAction {
    private final SelectionModeState state;

    public SelectionModeChangeEvent(SelectionModeState state) {
        this.state = state;
    }

    public boolean isSelectionModeOn() {
        return state == SelectionModeState.SELECT_MODE_ON;
    }
}
