/*
 * Maps an alert with an optional title, message and single Button, each null when its element is
 * absent. There are only getters, so the values come from deserialization.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class Alert {

    @Element(required = false)
    private String title;
    @Element(required = false)
    private String msg;
    @Element(required = false)
    private Button button;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public Button getButton() {
        return button;
    }

    @Override
    public String toString() {
        return "Alert{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", button=" + button +
                '}';
    }
}
