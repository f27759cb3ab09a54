/*
 * Defines the single item action SAVE_CONFIG_FOCUS, sent once the streaming settings list is built
 * to trigger scrolling to the save switch.
 */
package com.naver.vibe.ui.config.streaming;

import com.naver.vibe.ui.common.ItemActionType;

public enum  StreamingConfigActionType implements ItemActionType {
    SAVE_CONFIG_FOCUS;

    @Override
    public ItemActionType[] getValues() {
        return StreamingConfigActionType.values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
