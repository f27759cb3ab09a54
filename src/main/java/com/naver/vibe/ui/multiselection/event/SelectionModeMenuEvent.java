package com.naver.vibe.ui.multiselection.event;

import com.naver.vibe.ui.multiselection.MultiSelectionMenuItem;
import com.naver.vibe.util.bus.RxAction;

/**
 * A tap on one of the bottom menu items in selection mode.
 */
public class SelectionModeMenuEvent implements RxAction {
    private final MultiSelectionMenuItem multiSelectionMenuItem;

    public SelectionModeMenuEvent(MultiSelectionMenuItem multiSelectionMenuItem) {
        this.multiSelectionMenuItem = multiSelectionMenuItem;
    }

    public MultiSelectionMenuItem getMultiSelectionMenuItem() {
        return multiSelectionMenuItem;
    }
}
