/*
 * Because msg is not required, a toast element without one still parses, and getMsg() then returns
 * null.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

/**
 * &lt;toast&gt; of a dialog.
 */
public class Toast {
    @Element(required = false)
    private String msg;

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "Toast{" +
                "msg='" + msg + '\'' +
                '}';
    }
}
