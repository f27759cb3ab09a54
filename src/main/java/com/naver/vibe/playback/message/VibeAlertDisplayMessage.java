/*
 * Adapts a DisplayMessage to the alert form of VibeDisplayMessage by reading the ALERT_ extras for
 * title, message, and one positive button. Style and both negative-button getters always return
 * null, so the dispatcher's alert dialog carries a single button.
 */
package com.naver.vibe.playback.message;

import android.text.TextUtils;

import com.naver.playback.DisplayMessage;

public class VibeAlertDisplayMessage implements VibeDisplayMessage {

    private DisplayMessage displayMessage;

    public VibeAlertDisplayMessage(DisplayMessage displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getTitle() {
        return displayMessage.getExtra("ALERT_TITLE");
    }

    @Override
    public String getStyle() {
        return null;
    }

    @Override
    public String getType() {
        // The dispatcher passes this fixed type string to the dialog builder as the dialog's type.
        return "ALERT";
    }

    @Override
    public String getMessage() {
        return displayMessage.getExtra("ALERT_MSG");
    }

    @Override
    public String getPositiveAction() {
        return displayMessage.getExtra("ALERT_BUTTON_ACTION");
    }

    @Override
    public String getPositiveText() {
        return displayMessage.getExtra("ALERT_BUTTON_TEXT");
    }

    @Override
    public boolean validate() {
        // TextUtils.isEmpty treats null and "" the same, so a missing or empty ALERT_MSG extra
        // fails validation and no dialog is shown.
        return !TextUtils.isEmpty(getMessage());
    }

    @Override
    public String getNegativeAction() {
        return null;
    }

    @Override
    public String getNegativeText() {
        return null;
    }
}
