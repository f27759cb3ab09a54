/*
 * Pairs a follow action type with a user id string for item action handling. getValue returns the
 * same id as getIdNo, and getEventType always returns 0.
 */
package com.naver.vibe.ui.social.event;

import com.naver.vibe.ui.common.ItemActionEvent;

public class SocialFollowActionEvent implements ItemActionEvent<String> {

    private String idNo;
    private SocialFollowActionType actionType;

    public SocialFollowActionEvent(SocialFollowActionType actionType, String idNo) {
        this.actionType = actionType;
        this.idNo = idNo;
    }

    public String getIdNo() {
        return idNo;
    }

    @Override
    public SocialFollowActionType getActionType() {
        return actionType;
    }

    @Override
    public String getValue() {
        return idNo;
    }

    @Override
    public int getEventType() {
        return 0;
    }
}
