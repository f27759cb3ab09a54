/*
 * Models login events by type; the only type is LOGOUT, built through createLogoutEvent.
 */
package com.naver.vibe.social;

public abstract class FacebookLoginEvent {

    public enum EventType {
        LOGOUT
    }

    public static FacebookLoginEvent createLogoutEvent() {
        return new FacebookLoginEventValue(EventType.LOGOUT);
    }

    public abstract EventType getEventType();
}
