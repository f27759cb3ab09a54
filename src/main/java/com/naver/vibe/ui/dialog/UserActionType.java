package com.naver.vibe.ui.dialog;

/**
 * The button a user answered a UserAction with, as UserActionObservable emits it. action is the
 * action string of that button's message (null when none is set).
 */
public enum UserActionType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    DISMISS;

    private String action;

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
