/*
 * Action identifiers that config-list items emit and that PlayerConfigActionSetupHelper subscribes
 * to, one handler per constant.
 */
package com.naver.vibe.ui.config.player;

import com.naver.vibe.ui.common.ItemActionType;

public enum PlayerConfigActionType implements ItemActionType {
    UP_NEXT_CONFIG_TYPE,
    UP_NEXT_CONFIG_QUESTION_TYPE,
    STREAMING_TYPE,
    EQ,
    EXIT_TIMER,
    USE_CACHE,
    SHOW_DIALOG_FOR_DRAW_OVERLAY_CONFIG,
    ;

    @Override
    public ItemActionType[] getValues() {
        // Returns a new array of every constant, in declaration order.
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }

}
