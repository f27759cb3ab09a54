/*
 * Holds a toast's message and style, read from the msg and style XML elements or built through the
 * Builder. No name is given on either element, so the field names serve as the tag names. The
 * style is free text, and STYLE_NORMAL and STYLE_BIG list the two values defined here.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverToast {
    public static final String STYLE_NORMAL = "NORMAL";
    public static final String STYLE_BIG = "BIG";
    @Element(required = false)
    private String msg;

    @Element(required = false)
    private String style;

    public String getMsg() {
        return msg;
    }

    public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "NaverToast{" +
                "msg='" + msg + '\'' +
                ", style='" + style + '\'' +
                '}';
    }

    /**
     * Empty annotation; the style values are constants on NaverToast itself.
     */
    @interface ToastStyle { }

    public static Builder builder() {
        return new Builder();
    }
    public static class Builder {
        private String msg;
        private String style;

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        /**
         * Returns a new toast on each call, with null for any field left unset.
         */
        public NaverToast build() {
            NaverToast naverToast = new NaverToast();
            naverToast.msg = msg;
            naverToast.style = style;
            return naverToast;
        }
    }
}
