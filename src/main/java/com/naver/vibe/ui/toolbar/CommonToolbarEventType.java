/*
 * Event types for the common toolbar items; each constant is its own ItemActionType, and getValues
 * returns all of them.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.common.ItemActionType;

public enum CommonToolbarEventType implements ToolbarEventType {
    BACK, MORE, SELECTION_MODE, LIBRARY, PAGING_INDICATOR, COMPLETE, CANCEL, SORT;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
