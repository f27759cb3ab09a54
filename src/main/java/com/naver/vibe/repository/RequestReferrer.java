package com.naver.vibe.repository;

/**
 * Tells a repository which screen a request comes from, when the server answers it differently.
 */
public enum RequestReferrer {
    /**
     * Track search from the ringtone (melody) screens opened by the chat app.
     */
    RINGTONE_FROM_LINE("ringtoneFromLine");

    private final String id;

    RequestReferrer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
