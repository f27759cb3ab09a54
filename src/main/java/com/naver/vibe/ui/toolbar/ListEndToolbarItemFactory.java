/*
 * Item factory that accepts any ToolbarEventType and dispatches by enum family. Common types go to
 * CommonToolbarItemFactory, and list-end types go to createListEndItem.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.toolbar.item.PreferenceSettingItemViewModel;
import com.naver.vibe.ui.toolbar.item.ToolbarItemViewModel;

/**
 * 공통 타입과 리스트 끝 타입의 toolbar item 을 만드는 factory
 */
public class ListEndToolbarItemFactory implements ToolbarItemFactory<ToolbarEventType> {

    private CommonToolbarItemFactory commonItemFactory = new CommonToolbarItemFactory();

    @Override
    public ToolbarItemViewModel create(ToolbarEventType eventType) {
        // common type
        if (eventType instanceof CommonToolbarEventType) {
            return commonItemFactory.create((CommonToolbarEventType) eventType);
        }
        // list end type
        if (eventType instanceof ListEndToolbarEventType) {
            return createListEndItem((ListEndToolbarEventType) eventType);
        }
        // A null type, or a type from any other family, yields null.
        return null;
    }

    private ToolbarItemViewModel createListEndItem(ListEndToolbarEventType eventType) {
        if (eventType == ListEndToolbarEventType.PREFERENCE_SETTING) {
            return new PreferenceSettingItemViewModel();
        }
        return null;
    }
}
