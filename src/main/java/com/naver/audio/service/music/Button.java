/*
 * Maps a button's display text and its action string, both optional and left null when the XML
 * omits them.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class Button {

    @Element(required = false)
    private String text;
    @Element(required = false)
    private String buttonAction;

    public String getText() {
        return text;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    /**
     * Prints buttonAction alone; text is not part of the output.
     */
    @Override
    public String toString() {
        return "Button{" +
                "buttonAction='" + buttonAction + '\'' +
                '}';
    }
}
