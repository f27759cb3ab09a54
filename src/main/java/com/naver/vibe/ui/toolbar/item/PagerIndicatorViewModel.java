/*
 * Toolbar item that shows the pager indicator layout under PAGING_INDICATOR; unlike the button
 * items, it overrides no click handler.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class PagerIndicatorViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.PAGING_INDICATOR;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_pager_indicator;
    }
}
