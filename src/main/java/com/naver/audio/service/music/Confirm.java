/*
 * Maps a confirmation prompt with a title, a message and two Button elements read from <okButton>
 * and <cancelButton>. Any of the four may be missing, and a missing one stays null.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class Confirm {

    @Element(required = false)
    private String title;
    @Element(required = false)
    private String msg;
    /**
     * Both buttons share the Button type, so they differ only by the element name each field
     * supplies.
     */
    @Element(required = false)
    private Button okButton;
    @Element(required = false)
    private Button cancelButton;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    @Override
    public String toString() {
        return "Confirm{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", okButton=" + okButton +
                ", cancelButton=" + cancelButton +
                '}';
    }
}
