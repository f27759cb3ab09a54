package com.naver.vibe.ui.multiselection.event;

import com.naver.vibe.ui.multiselection.SelectionModeAction;
import com.naver.vibe.util.bus.RxAction;

/**
 * A header action in selection mode: select all, unselect all or complete.
 */
public class SelectionModeActionEvent implements RxAction {
    private final SelectionModeAction selectionModeAction;

    public SelectionModeActionEvent(SelectionModeAction selectionModeAction) {
        this.selectionModeAction = selectionModeAction;
    }

    public SelectionModeAction getSelectionModeAction() {
        return selectionModeAction;
    }
}
