/*
 * Single sort-click action type; getValue returns null and getValues returns an empty array.
 */
package com.naver.vibe.ui.library;

import com.naver.vibe.ui.common.ItemActionType;

public enum SortEventType implements ItemActionType {
    SORT_CLICK;

    @Override
    public ItemActionType getValue() {
        return null;
    }

    @Override
    public ItemActionType[] getValues() {
        return new ItemActionType[0];
    }
}
