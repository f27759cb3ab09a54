/*
 * Adapts a DisplayMessage to the confirm form of VibeDisplayMessage, reading a title, a message,
 * and two buttons from the CONFIRM_ extras. The OK extras feed the positive getters and the CANCEL
 * extras feed the negative ones, while style stays null.
 */
package com.naver.vibe.playback.message;

import android.text.TextUtils;

import com.naver.playback.DisplayMessage;

public class VibeConfirmDisplayMessage implements VibeDisplayMessage {

    private DisplayMessage displayMessage;

    public VibeConfirmDisplayMessage(DisplayMessage displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getTitle() {
        return displayMessage.getExtra("CONFIRM_TITLE");
    }

    @Override
    public String getStyle() {
        return null;
    }

    @Override
    public String getType() {
        return "CONFIRM";
    }

    @Override
    public String getMessage() {
        return displayMessage.getExtra("CONFIRM_MSG");
    }

    @Override
    public String getPositiveAction() {
        return displayMessage.getExtra("CONFIRM_OK_BUTTON_ACTION");
    }

    @Override
    public String getPositiveText() {
        return displayMessage.getExtra("CONFIRM_OK_BUTTON_TEXT");
    }

    /**
     * The negative button is mapped to the CANCEL extras. Either value may be null when the extra
     * is absent, and the dispatcher passes it on unchanged.
     */
    @Override
    public String getNegativeAction() {
        return displayMessage.getExtra("CONFIRM_CANCEL_BUTTON_ACTION");
    }

    @Override
    public String getNegativeText() {
        return displayMessage.getExtra("CONFIRM_CANCEL_BUTTON_TEXT");
    }

    @Override
    public boolean validate() {
        // Only the message is checked, so a confirm without titles or button texts still
        // validates.
        return !TextUtils.isEmpty(getMessage());
    }
}
