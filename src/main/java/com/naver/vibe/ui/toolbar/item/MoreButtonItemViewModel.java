/*
 * Toolbar item for the more button: it registers under MORE, uses the more-button layout, and on
 * click sends an item action event built from MORE.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class MoreButtonItemViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.MORE;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.MORE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_more_button;
    }
}
