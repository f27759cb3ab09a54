/*
 * Models a confirmation prompt with a title, a message and two NaverButton entries, mapped from
 * the title, msg, okButton and cancelButton XML elements or assembled by the Builder. Each button
 * is a nested element parsed as its own NaverButton, so only the element name tells the two apart.
 * All four parts are optional and come back null when absent.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverConfirm {
    @Element(name = "title", required = false)
    private String title;

    @Element(name = "msg", required = false)
    private String msg;

    /**
     * The name attribute, not the field name, sets the XML tag, so renaming the field keeps the
     * mapping as long as the name attribute is left alone.
     */
    @Element(name = "okButton", required = false)
    private NaverButton okButton;

    @Element(name = "cancelButton", required = false)
    private NaverButton cancelButton;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public NaverButton getOkButton() {
        return okButton;
    }

    public NaverButton getCancelButton() {
        return cancelButton;
    }

    @Override
    public String toString() {
        return "NaverConfirm{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", okButton=" + okButton +
                ", cancelButton=" + cancelButton +
                '}';
    }

    public static Builder builder() {
        return new Builder();
    }
    public static class Builder {
        private String title;
        private String msg;
        private NaverButton okButton;
        private NaverButton cancelButton;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOkButton(NaverButton okButton) {
            this.okButton = okButton;
            return this;
        }

        public Builder setCancelButton(NaverButton cancelButton) {
            this.cancelButton = cancelButton;
            return this;
        }
        /**
         * Copies all four builder fields into a new NaverConfirm; the button objects are shared by
         * reference with the builder, not copied.
         */
        public NaverConfirm build() {
            NaverConfirm naverConfirm = new NaverConfirm();
            naverConfirm.title = title;
            naverConfirm.msg = msg;
            naverConfirm.okButton = okButton;
            naverConfirm.cancelButton = cancelButton;
            return naverConfirm;
        }
    }
}
