/*
 * Models a bottom layer message with an optional title, message text, one button and a style
 * string. Simple XML fills it from XML elements, or code assembles it through the nested Builder.
 * Every element is optional, so any getter may return null when the XML leaves that element out.
 * BottomStyle only groups the style strings that the style field may hold, and nothing here checks
 * that style is one of them.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverBottomLayer {
    @Element(required = false)
    private String title;
    @Element(required = false)
    private String msg;
    @Element(required = false)
    private NaverButton button;
    @Element(required = false)
    private String style;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public NaverButton getButton() {
        return button;
    }

    public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "NaverBottomLayer{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", button=" + button +
                ", style='" + style + '\'' +
                '}';
    }

    /**
     * Annotation used only as a holder for string constants; it declares no members, so callers
     * read the values as BottomStyle.STYLE_BIG and so on.
     */
    public @interface BottomStyle { public static final String STYLE_BIG = "BIG"; public static final String STYLE_KARAOKE = "KARAOKE"; public static final String STYLE_NORMAL = "NORMAL"; public static final String STYLE_TICKET = "TICKET"; };
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Collects values through chained setters that each return the same builder; unset values stay
     * null in the built layer.
     */
    static class Builder {
        private String title;
        private String msg;
        private NaverButton button;
        private String style;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        public Builder setButton(NaverButton button) {
            this.button = button;
            return this;
        }

        /**
         * Copies the current builder values into a fresh NaverBottomLayer, so later setter calls
         * leave layers already built unchanged; the NaverButton reference is shared, not copied.
         */
        public NaverBottomLayer build() {
            NaverBottomLayer bottomLayer = new NaverBottomLayer();
            bottomLayer.title = title;
            bottomLayer.msg = msg;
            bottomLayer.style = style;
            bottomLayer.button = button;
            return bottomLayer;
        }
    }
}
