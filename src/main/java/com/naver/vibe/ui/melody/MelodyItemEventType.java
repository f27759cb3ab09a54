/*
 * Single-value action type for melody items; getValues and getValue expose this enum through
 * ItemActionType.
 */
package com.naver.vibe.ui.melody;

import com.naver.vibe.ui.common.ItemActionType;

public enum MelodyItemEventType implements ItemActionType {
    SELECT;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
