/*
 * Defines the single event type USER_ACTION, which tags dialog requests sent from
 * PushConfigViewModel to PushConfigActionSetupHelper.
 */
package com.naver.vibe.ui.config.push;

import com.naver.vibe.ui.common.ItemActionType;

public enum PushConfigActionType implements ItemActionType {
    USER_ACTION;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
