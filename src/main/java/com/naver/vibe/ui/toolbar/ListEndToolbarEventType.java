/*
 * A single-constant toolbar event type whose items are built by the list-end item factory.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.common.ItemActionType;

public enum ListEndToolbarEventType implements ToolbarEventType{

    PREFERENCE_SETTING;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
