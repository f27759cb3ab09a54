/*
 * Gson model of a popup: region title, event message, a list of buttons that each pair text with a
 * linkUrl, and a seconds value.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MelodyPopup {
    static public class Button {
        @SerializedName("text")
        private String text;

        @SerializedName("linkUrl")
        private String linkUrl;

        public String getText() {
            return text;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    @SerializedName("regionTitle")
    private String regionTitle;

    @SerializedName("eventMessage")
    private String eventMessage;

    /**
     * Null, not empty, when the buttons key is missing.
     */
    @SerializedName("buttons")
    private List<Button> buttons;

    /**
     * A long count of seconds; when the key is absent Gson leaves it at 0.
     */
    @SerializedName("exitInvisibleSeconds")
    private long exitInvisibleSeconds;

    public String getRegionTitle() {
        return regionTitle;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public long getExitInvisibleSeconds() {
        return exitInvisibleSeconds;
    }
}
