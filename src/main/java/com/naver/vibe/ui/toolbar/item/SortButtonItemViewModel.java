/*
 * Toolbar item for the sort button: it registers under SORT, uses the sort-button layout, and on
 * click sends an item action event built from SORT.
 */
package com.naver.vibe.ui.toolbar.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;

public class SortButtonItemViewModel extends CommonToolbarItemViewModel {
    @Override
    public CommonToolbarEventType getToolbarItemType() {
        return CommonToolbarEventType.SORT;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CommonToolbarEventType.SORT));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.toolbar_item_sort_button;
    }
}
