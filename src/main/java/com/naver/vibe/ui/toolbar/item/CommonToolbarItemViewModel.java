/*
 * Fixes the item type to CommonToolbarEventType and leaves its getter abstract for each subclass.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public abstract class CommonToolbarItemViewModel extends ToolbarItemViewModel<CommonToolbarEventType> {
    @Override
    public abstract CommonToolbarEventType getToolbarItemType();
}
