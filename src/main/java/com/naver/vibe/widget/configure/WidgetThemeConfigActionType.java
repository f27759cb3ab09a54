/*
 * Enumerates three action constants for widget theme configuration; its ItemActionType methods
 * return an empty array and null for every constant.
 */
package com.naver.vibe.widget.configure;

import com.naver.vibe.ui.common.ItemActionType;

public enum WidgetThemeConfigActionType implements ItemActionType {
    FINISH_INSERT_PREF,
    FAILED_INSERT_PREF,
    CANCEL_CONFIG;

    @Override
    public ItemActionType[] getValues() {
        return new ItemActionType[0];
    }

    @Override
    public ItemActionType getValue() {
        return null;
    }
}
