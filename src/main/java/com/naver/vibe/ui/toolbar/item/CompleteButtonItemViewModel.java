/*
 * Toolbar item for the complete button: it registers under COMPLETE, uses the complete-button
 * layout, and on click sends an item action event built from COMPLETE.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class CompleteButtonItemViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.COMPLETE;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.COMPLETE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_complete_button;
    }
}
