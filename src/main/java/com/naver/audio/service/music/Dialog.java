/*
 * Groups a display flag, a type string and four optional dialog shapes (toast, alert, confirm,
 * bottom layer) parsed from XML, and callers read them through getters. The class itself does not
 * check the type string against which shapes are present.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

/**
 * <dialog>
 */
public class Dialog {
    /**
     * Optional boolean: when the element is absent it reads as false, the same as an explicit
     * false.
     */
    @Element(required = false)
    private boolean isDisplay;
    @Element(required = false)
    private String type;
    @Element(required = false)
    private Toast toast;
    @Element(required = false)
    private Alert alert;
    @Element(required = false)
    private Confirm confirm;
    @Element(required = false)
    private BottomLayer bottomLayer;

    public boolean isDisplay() {
        return isDisplay;
    }

    public String getType() {
        return type;
    }

    public Toast getToast() {
        return toast;
    }

    public Alert getAlert() {
        return alert;
    }

    public Confirm getConfirm() {
        return confirm;
    }

    public BottomLayer getBottomLayer() {
        return bottomLayer;
    }

    @Override
    public String toString() {
        return "Dialog{" +
                "isDisplay=" + isDisplay +
                ", type='" + type + '\'' +
                ", toast=" + toast +
                ", alert=" + alert +
                ", confirm=" + confirm +
                ", bottomLayer=" + bottomLayer +
                '}';
    }
}
