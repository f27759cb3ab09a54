/*
 * Defines the common read-only view of a display message: text, style, type, button labels and
 * actions, and a validity check that callers run before showing it.
 */
package com.naver.vibe.playback.message;

public interface VibeDisplayMessage {
    String getStyle();

    String getType();

    String getTitle();

    String getMessage();

    String getPositiveAction();

    String getPositiveText();

    String getNegativeAction();

    String getNegativeText();

    boolean validate();
}
