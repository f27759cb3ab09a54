/*
 * Maps a notification with a display flag and optional title, message, group code, icon URL and
 * action strings. It is the one class here with an explicit @Root name.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "notification")
public class Notification {

    /**
     * Required with no default: a notification element without <isDisplay> fails to deserialize
     * instead of reading as false.
     */
    @Element
    private boolean isDisplay;
    @Element(required = false)
    private String title;
    @Element(required = false)
    private String msg;
    @Element(required = false)
    private String groupCode;
    @Element(required = false)
    private String iconUrl;
    /**
     * Kept as the raw string from the response; nothing here interprets it.
     */
    @Element(required = false)
    private String action;

    public boolean isDisplay() {
        return isDisplay;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "isDisplay=" + isDisplay +
                ", title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", groupCode=" + groupCode +
                ", iconUrl='" + iconUrl + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
