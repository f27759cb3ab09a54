/*
 * Maps a bottom layer holding a message, a title, one Button and a style string, all optional and
 * null when absent. There are only getters, so the object is read-only once parsed.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class BottomLayer {

    @Element(required = false)
    private String msg;
    @Element(required = false)
    private String title;
    @Element(required = false)
    private Button button;
    /**
     * Kept as raw text; nothing here checks it against a set of styles.
     */
    @Element(required = false)
    private String style;

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public Button getButton() {
        return button;
    }

    public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "BottomLayer{" +
                "msg='" + msg + '\'' +
                ", title='" + title + '\'' +
                ", button=" + button +
                ", style='" + style + '\'' +
                '}';
    }
}
