/*
 * Carries a user id with that user's follow info. The info is either given directly or derived
 * from a display status string.
 */
package com.naver.vibe.ui.social.event;

import com.naver.vibe.network.api.constants.FollowDisplayStatus;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.util.bus.RxAction;

public class SocialFollowBtnUpdateEvent implements RxAction {
    private String idNo;
    private SocialUser.FollowInfo followInfo;

    public SocialFollowBtnUpdateEvent(String idNo, SocialUser.FollowInfo followInfo) {
        this.idNo = idNo;
        this.followInfo = followInfo;
    }

    public SocialFollowBtnUpdateEvent(String idNo, @FollowDisplayStatus String displayStatus) {
        this.idNo = idNo;
        this.followInfo = toFollowInfo(displayStatus);
    }

    public String getIdNo() {
        return idNo;
    }

    public SocialUser.FollowInfo getFollowInfo() {
        return followInfo;
    }

    /**
     * Only FOLLOWING gives a following flag of true; WAIT, FOLLOW and any other status give false,
     * and the status string is kept as passed. A null status throws, since the switch is on a
     * string.
     */
    private SocialUser.FollowInfo toFollowInfo(String displayStatus) {
        switch (displayStatus) {
            case "WAIT":
                return new SocialUser.FollowInfo(false, displayStatus);
            case "FOLLOW":
                return new SocialUser.FollowInfo(false, displayStatus);
            case "FOLLOWING":
                return new SocialUser.FollowInfo(true, displayStatus);
            default:
                return new SocialUser.FollowInfo(false, displayStatus);
        }
    }
}
