/*
 * Five follow actions; getValues returns all constants and getValue returns the constant itself,
 * as ItemActionType requires.
 */
package com.naver.vibe.ui.social.event;

import com.naver.vibe.ui.common.ItemActionType;

public enum SocialFollowActionType implements ItemActionType {
    FOLLOW, UN_FOLLOW, ACCEPT_FOLLOW, REJECT_FOLLOW, REMOVE;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
