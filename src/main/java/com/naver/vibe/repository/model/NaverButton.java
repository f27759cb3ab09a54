/*
 * Holds a button's label and action string, read from the text and buttonAction XML elements or
 * set through the Builder. The action is a plain string; the two constants supply the values CLOSE
 * and LOGIN, but nothing here limits buttonAction to them.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverButton {
    public static final String BUTTON_ACTION_CLOSE = "CLOSE";
    public static final String BUTTON_ACTION_LOGIN = "LOGIN";
    @Element(name = "text", required = false)
    private String text;

    @Element(name = "buttonAction", required = false)
    private String buttonAction;

    public String getText() {
        return text;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    @Override
    public String toString() {
        return "NaverButton{" +
                "text='" + text + '\'' +
                ", buttonAction='" + buttonAction + '\'' +
                '}';
    }

    /**
     * Member-less annotation; unlike the style holders in the sibling models, it carries no
     * constants.
     */
    @interface ButtonAction { }

    public static Builder builder() {
        return new Builder();
    }
    public static class Builder {
        private String text;
        private String buttonAction;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setButtonAction(String buttonAction) {
            this.buttonAction = buttonAction;
            return this;
        }

        /**
         * Each call returns a new instance with the builder's current text and action, and leaves
         * null any value whose setter was never called.
         */
        public NaverButton build() {
            NaverButton naverButton = new NaverButton();
            naverButton.text = text;
            naverButton.buttonAction = buttonAction;
            return naverButton;
        }
    }
}
