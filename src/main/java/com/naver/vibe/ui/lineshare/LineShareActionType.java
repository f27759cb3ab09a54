/*
 * Lists the four share destinations offered on the share menu, exposed through the ItemActionType
 * interface so the shared item-event relay can route them.
 */
package com.naver.vibe.ui.lineshare;

import com.naver.vibe.ui.common.ItemActionType;

public enum LineShareActionType implements ItemActionType {

    SHARE_TO_CHAT_ROOM,
    SHARE_TO_TIMELINE,
    SHARE_TO_GROUP_NOTE,
    SHARE_TO_INSTAGRAM_STORIES;

    @Override
    public ItemActionType[] getValues() {
        // Returns every constant in declaration order.
        return values();
    }

    @Override
    public ItemActionType getValue() {
        // Each constant stands for itself as the event value, so subscribers filtering on this
        // enum receive the constant directly.
        return this;
    }
}
