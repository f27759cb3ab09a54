/*
 * Toolbar item for the back button: it reports BACK as its registration type, uses the back-button
 * layout, and on click sends an item action event built from BACK.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class BackButtonItemViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.BACK;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.BACK));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_back_button;
    }
}
