/*
 * Alert content bound from the XML elements title, msg and button, or built in code through its
 * Builder; the fields are private and readable only through getters.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverAlert {

    @Element(name = "title", required = false)
    private String title;

    @Element(name = "msg", required = false)
    private String msg;

    @Element(name = "button", required = false)
    private NaverButton button;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public NaverButton getButton() {
        return button;
    }

    @Override
    public String toString() {
        // Renders the button through its own toString; a null button prints as null.
        return "NaverAlert{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", button=" + button +
                '}';
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build call creates a new NaverAlert from the builder's current values, so one builder
     * can make several alerts; unset values stay null.
     */
    public static class Builder {
        private String title;
        private String msg;
        private NaverButton button;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setButton(NaverButton button) {
            this.button = button;
            return this;
        }

        public NaverAlert build(){
            NaverAlert instance = new NaverAlert();
            instance.title = title;
            instance.msg = msg;
            instance.button = button;
            return instance;
        }
    }
}
