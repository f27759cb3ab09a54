/*
 * Three connection states, with UNKNOWN listed ahead of DISCONNECTED and CONNECTED.
 */
package com.naver.vibe.ui.social.event;

public enum SocialConnectionState {
    UNKNOWN,
    DISCONNECTED,
    CONNECTED,
}
