/*
 * Maps a smaller dialog block of display flag, type, message and link. It is separate from Dialog
 * and used by TrackResult, and absent elements leave false or null.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class PlayerDialog {

    /**
     * Unlike Notification's flag this one is optional, so a missing element just means false.
     */
    @Element(required = false)
    private boolean isDisplay;
    @Element(required = false)
    private String type;
    @Element(required = false)
    private String msg;
    @Element(required = false)
    private String link;

    public boolean isDisplay() {
        return isDisplay;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return "PlayerDialog{" +
                "isDisplay=" + isDisplay +
                ", type='" + type + '\'' +
                ", msg='" + msg + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
