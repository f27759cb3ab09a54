/*
 * Action type that can return all values of its kind and a single value.
 */
package com.naver.vibe.ui.common;

public interface ItemActionType {

    ItemActionType[] getValues();

    ItemActionType getValue();
}
