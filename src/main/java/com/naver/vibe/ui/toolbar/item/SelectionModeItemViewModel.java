/*
 * Toolbar item for the selection mode button: it registers under SELECTION_MODE, uses its own
 * button layout, and on click sends an item action event built from SELECTION_MODE.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class SelectionModeItemViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.SELECTION_MODE;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.SELECTION_MODE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_selection_mode_button;
    }
}
