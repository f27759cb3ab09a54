/*
 * Holds the analytics event names for follow and unfollow actions and logs the one that matches a
 * SocialFollowActionType. Instances are built through builder(), and runEvent picks a name per
 * action.
 */
package com.naver.vibe.ui.social.logger;

import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.social.event.SocialFollowActionType;

public abstract class SocialFollowActionLogName {
    public static Builder builder() {
        return new AutoValue_SocialFollowActionLogName.Builder();
    }

    public abstract String getFollow();

    public abstract String getUnFollow();

    /**
     * FOLLOW logs getFollow(), UN_FOLLOW logs getUnFollow(), and any other constant logs nothing.
     * A null type throws NullPointerException from the switch.
     */
    public void runEvent(SocialFollowActionType type) {
        switch (type) {
            case FOLLOW:
                AnalyticsUtil.logEvent(getFollow());
                break;
            case UN_FOLLOW:
                AnalyticsUtil.logEvent(getUnFollow());
                break;
            default:
                break;
        }
    }

    /**
     * Setters return the builder for chaining; build produces the immutable instance.
     */
    public abstract static class Builder {

        public abstract Builder setFollow(String follow);

        public abstract Builder setUnFollow(String unFollow);

        public abstract SocialFollowActionLogName build();
    }
}
