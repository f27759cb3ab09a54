/*
 * Single-constant action type; getValue returns the constant itself and getValues returns all
 * constants.
 */
package com.naver.vibe.ui.common;

public enum DefaultItemActionType implements ItemActionType {
    ITEM;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
