/*
 * Maps a content row's open or closed state to the label string the settings screen shows, and
 * back from a label or a boolean.
 */
package com.naver.vibe.ui.social.config;

import android.text.TextUtils;

public enum SocialProfileContentConfigState {
    OPEN(true, "켬"),
    CLOSED(false, "끔");

    private boolean isOpen;
    private String contentState;

    SocialProfileContentConfigState(boolean isOpen, String contentState) {
        this.isOpen = isOpen;
        this.contentState = contentState;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getContentState() {
        return contentState;
    }

    /**
     * Matches with TextUtils.equals, so a null input matches no label, and anything that matches
     * no label falls back to OPEN.
     */
    public static SocialProfileContentConfigState from(String content) {

        for (SocialProfileContentConfigState contentState : values()) {
            if (TextUtils.equals(contentState.getContentState(), content)) {
                return contentState;
            }
        }
        return OPEN;
    }

    public static SocialProfileContentConfigState from(boolean isOpen) {
        return isOpen ? OPEN : CLOSED;
    }
}
