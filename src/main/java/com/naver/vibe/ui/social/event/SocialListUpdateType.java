/*
 * Two list kinds as action types; getValues returns both constants and getValue returns this.
 */
package com.naver.vibe.ui.social.event;

import com.naver.vibe.ui.common.ItemActionType;

public enum SocialListUpdateType implements ItemActionType {
    FOLLOWING, FOLLOWER;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
