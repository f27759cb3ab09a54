/*
 * Wraps the XML description of one dialog: a display flag, a type string, and one optional payload
 * for each kind of dialog (alert, toast, confirm, bottom layer). Callers compare the type string
 * with the DialogType constants to choose which payload to read; the class itself never checks
 * that the matching payload is present. With private fields and no builder or setters, code
 * outside the class cannot set any of these values directly.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverDialog {
    /**
     * Primitive boolean, so a missing isDisplay element leaves it false rather than null.
     */
    @Element(name = "isDisplay", required = false)
    private boolean isDisplay;

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "alert", required = false)
    private NaverAlert alert;

    @Element(name = "toast", required = false)
    private NaverToast toast;

    @Element(name = "confirm", required = false)
    private NaverConfirm confirm;

    @Element(name = "bottomLayer", required = false)
    private NaverBottomLayer bottomLayer;

    public boolean isDisplay() {
        return isDisplay;
    }

    public String getType() {
        return type;
    }

    public NaverAlert getAlert() {
        return alert;
    }

    public NaverToast getToast() {
        return toast;
    }

    public NaverConfirm getConfirm() {
        return confirm;
    }

    public NaverBottomLayer getBottomLayer() {
        return bottomLayer;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("NaverDialog{");
        sb.append("isDisplay=").append(isDisplay);
        sb.append(", type='").append(type).append('\'');
        sb.append(", alert=").append(alert);
        sb.append(", toast=").append(toast);
        sb.append(", confirm=").append(confirm);
        sb.append(", bottomLayer=").append(bottomLayer);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Constant holder; the bottom layer value is BOTTOMLAYER with no underscore, although the
     * constant name has one.
     */
    public @interface DialogType { public static final String TYPE_ALERT = "ALERT"; public static final String TYPE_TOAST = "TOAST"; public static final String TYPE_CONFIRM = "CONFIRM"; public static final String TYPE_BOTTOM_LAYER = "BOTTOMLAYER"; }

    /**
     * Groups four action strings; no field in this class refers to them.
     */
    public @interface NextAction { public static final String START = "START"; public static final String STOP = "STOP"; public static final String REFRESH = "REFRESH"; public static final String STOP_AND_START = "STOP_AND_START"; }

}
