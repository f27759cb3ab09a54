/*
 * Fixed action-sheet row that raises CREATE_MY_LIST on click with no event value. Instances come
 * only from create(), since the constructor is private.
 */
package com.naver.vibe.ui.actionsheet.item;

import com.naver.vibe.R;

public class CreateMyListActionItem extends ActionSheetItem {


    public static CreateMyListActionItem create() {
        CreateMyListActionItem item = new CreateMyListActionItem();
        item.setEventType(CommonActionSheetEventType.CREATE_MY_LIST);
        return item;
    }

    private CreateMyListActionItem() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_create_mylist_item;
    }
}
