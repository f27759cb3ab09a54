/*
 * Plain icon-and-label action row whose look comes entirely from its event type's string and
 * drawable resources. An optional value of any type travels with the click event.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class SimpleActionItem extends ActionSheetItem {

    public static SimpleActionItem create(ActionSheetEventType actionSheetEventType) {
        return new SimpleActionItem(actionSheetEventType);
    }

    public static <T> SimpleActionItem create(ActionSheetEventType actionSheetEventType, T eventValue) {
        SimpleActionItem simpleActionItem = new SimpleActionItem(actionSheetEventType);
        simpleActionItem.setEventValue(eventValue);
        return simpleActionItem;
    }

    public SimpleActionItem(ActionSheetEventType actionSheetEventType) {
        setEventType(actionSheetEventType);
    }

    @Override
    @Bindable
    public ActionSheetEventType getEventType() {
        return super.getEventType();
    }

    @Bindable
    public int getDrawableRes() {
        return getEventType().getDrawableRes();
    }

    @Bindable
    public String getActionName() {
        // The label string is resolved again on every read.
        return AppResources.getString(getEventType().getStringRes());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_action_item;
    }
}
