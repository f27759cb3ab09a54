/*
 * Adapts a DisplayMessage to the bottom-layer form of VibeDisplayMessage by reading the
 * BOTTOM_LAYER_ extras for style, title, message, and one positive button. Validation needs only a
 * non-empty message, and the negative getters always return null.
 */
package com.naver.vibe.playback.message;

import android.text.TextUtils;

import com.naver.playback.DisplayMessage;

public class VibeBottomLayerDisplayMessage implements VibeDisplayMessage {

    private DisplayMessage displayMessage;

    public VibeBottomLayerDisplayMessage(DisplayMessage displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getStyle() {
        // Of the three adapters, this is the only one whose style comes from an extra. The
        // dispatcher copies it into the bottom-layer option.
        return displayMessage.getExtra("BOTTOM_LAYER_STYLE");
    }

    @Override
    public String getType() {
        return "BOTTOMLAYER";
    }

    @Override
    public String getTitle() {
        return displayMessage.getExtra("BOTTOM_LAYER_TITLE");
    }

    @Override
    public String getMessage() {
        return displayMessage.getExtra("BOTTOM_LAYER_MSG");
    }

    @Override
    public String getPositiveAction() {
        return displayMessage.getExtra("BOTTOM_LAYER_BUTTON_ACTION");
    }

    @Override
    public String getPositiveText() {
        return displayMessage.getExtra("BOTTOM_LAYER_BUTTON_TEXT");
    }

    @Override
    public boolean validate() {
        return !TextUtils.isEmpty(getMessage());
    }

    /**
     * The dispatcher's bottom-layer path never reads the negative button, so these nulls are never
     * consumed there.
     */
    @Override
    public String getNegativeAction() {
        return null;
    }

    @Override
    public String getNegativeText() {
        return null;
    }
}
