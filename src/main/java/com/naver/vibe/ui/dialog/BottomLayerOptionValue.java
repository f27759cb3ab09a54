/*
 * Holds one set of bottom-layer display settings in final fields, created only through the nested
 * ValueBuilder. The builder gathers values through chainable setters, and build() refuses to
 * produce a value until dismissSeconds, id and layoutResId have been set; the text, image, style,
 * colour and button fields may stay null. The getters hand back the stored fields. equals,
 * hashCode and toString cover all ten fields, and equals accepts any BottomLayerOption by reading
 * it through its getters.
 */
package com.naver.vibe.ui.dialog;

final class BottomLayerOptionValue extends BottomLayerOption {
    private final CharSequence title;
    private final CharSequence content;
    private final String imageUrl;
    private final String style;
    private final String bgColor;
    private final String buttonText;
    private final String buttonAction;
    /**
     * Read by getDismissSeconds. Kept as a primitive here, while the builder stores it boxed so it
     * can tell "never set" apart from 0.
     */
    private final long dismissSeconds;
    private final int id;
    private final int layoutResId;

    /**
     * Private, so only code inside this class can create an instance, and here that is
     * ValueBuilder.build() after its required-property check. The constructor stores every
     * argument as given, so the nullable text fields keep any null they receive.
     */
    private BottomLayerOptionValue(CharSequence title, CharSequence content, String imageUrl, String style, String bgColor,
                                   String buttonText, String buttonAction, long dismissSeconds, int id, int layoutResId) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.style = style;
        this.bgColor = bgColor;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
        this.dismissSeconds = dismissSeconds;
        this.id = id;
        this.layoutResId = layoutResId;
    }

    /**
     * Setters return the same builder, so calls can be chained in any order. Calling a setter
     * twice keeps the last value.
     */
    static final class ValueBuilder extends BottomLayerOption.Builder {
        private CharSequence title;
        private CharSequence content;
        private String imageUrl;
        private String style;
        private String bgColor;
        private String buttonText;
        private String buttonAction;
        /**
         * These three are boxed so that null means the setter was never called. build() rejects
         * that null, while an explicit 0 passes the check.
         */
        private Long dismissSeconds;
        private Integer id;
        private Integer layoutResId;

        @Override
        public BottomLayerOption.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setBgColor(String bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setButtonAction(String buttonAction) {
            this.buttonAction = buttonAction;
            return this;
        }

        /**
         * The int is autoboxed into the Integer field, which is what makes a set value non-null
         * for build().
         */
        @Override
        public BottomLayerOption.Builder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setDismissSeconds(long dismissSeconds) {
            this.dismissSeconds = dismissSeconds;
            return this;
        }

        @Override
        public BottomLayerOption.Builder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public BottomLayerOption build() {
            // Each unset required property adds a leading space and its name. For example, with
            // only dismissSeconds set, the message reads "Missing required properties: id
            // layoutResId", and every missing name is reported at once.
            String missing = "";
            if (dismissSeconds == null) {
                missing = missing + " dismissSeconds";
            }
            if (id == null) {
                missing = missing + " id";
            }
            if (layoutResId == null) {
                missing = missing + " layoutResId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The three boxed values are unboxed here, which cannot throw because the checks above
            // guarantee none is null.
            return new BottomLayerOptionValue(title, content, imageUrl, style, bgColor, buttonText, buttonAction,
                    dismissSeconds, id, layoutResId);
        }
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public String getBgColor() {
        return bgColor;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getButtonAction() {
        return buttonAction;
    }


    @Override
    public long getDismissSeconds() {
        return dismissSeconds;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public String toString() {
        // Uses the base type name BottomLayerOption rather than this class name, and prints null
        // fields as "null".
        return "BottomLayerOption{title=" + title + ", content=" + content + ", imageUrl=" + imageUrl + ", style=" + style
                + ", bgColor=" + bgColor + ", buttonText=" + buttonText + ", buttonAction=" + buttonAction
                + ", dismissSeconds=" + dismissSeconds + ", id=" + id + ", layoutResId=" + layoutResId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BottomLayerOption) {
            BottomLayerOption option = (BottomLayerOption) o;
            // Null-safe per field: a null field matches only a null getter result, and otherwise
            // the field's own equals decides. The primitives are compared with ==, so the other
            // object may be any BottomLayerOption implementation that reports the same values.
            return (title == null ? option.getTitle() == null : title.equals(option.getTitle()))
                    && (content == null ? option.getContent() == null : content.equals(option.getContent()))
                    && (imageUrl == null ? option.getImageUrl() == null : imageUrl.equals(option.getImageUrl()))
                    && (style == null ? option.getStyle() == null : style.equals(option.getStyle()))
                    && (bgColor == null ? option.getBgColor() == null : bgColor.equals(option.getBgColor()))
                    && (buttonText == null ? option.getButtonText() == null : buttonText.equals(option.getButtonText()))
                    && (buttonAction == null ? option.getButtonAction() == null : buttonAction.equals(option.getButtonAction()))
                    && dismissSeconds == option.getDismissSeconds()
                    && id == option.getId()
                    && layoutResId == option.getLayoutResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the title hash (0 for null) XOR 0xf4243, then for each following field XORs
        // in its hash and multiplies by 1000003, letting int overflow wrap. With a null title, h
        // starts as 0xf4243 * 1000003 truncated to 32 bits.
        int h = ((title == null ? 0 : title.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (content == null ? 0 : content.hashCode())) * 1000003;
        h = (h ^ (imageUrl == null ? 0 : imageUrl.hashCode())) * 1000003;
        h = (h ^ (style == null ? 0 : style.hashCode())) * 1000003;
        h = (h ^ (bgColor == null ? 0 : bgColor.hashCode())) * 1000003;
        h = (h ^ (buttonText == null ? 0 : buttonText.hashCode())) * 1000003;
        h = (h ^ (buttonAction == null ? 0 : buttonAction.hashCode())) * 1000003;
        // The long is folded to an int by XOR-ing its high and low 32 bits. id and layoutResId are
        // mixed in as raw ints, so two values that are equal under equals always produce the same
        // hash.
        return ((h ^ (int) (dismissSeconds ^ dismissSeconds >>> 32)) * 1000003 ^ id) * 1000003 ^ layoutResId;
    }
}
