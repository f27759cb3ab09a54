/*
 * Toolbar item for the preference setting button. It is typed by ListEndToolbarEventType rather
 * than the common types, so it extends ToolbarItemViewModel directly. A click sends an item action
 * event for PREFERENCE_SETTING.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.ListEndToolbarEventType;

public class PreferenceSettingItemViewModel extends ToolbarItemViewModel<ListEndToolbarEventType> {
    @Override
    public ListEndToolbarEventType getToolbarItemType() {
        return ListEndToolbarEventType.PREFERENCE_SETTING;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(ListEndToolbarEventType.PREFERENCE_SETTING));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_preference_button;
    }
}
