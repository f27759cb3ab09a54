/*
 * Holds one snackbar's settings as final values and builds them through a Builder that checks the
 * required ones. The setters store into boxed fields. build() collects the name of each required
 * field that is still null and throws if there is any; otherwise the private constructor copies
 * every value and unboxes the required Integers into int fields.
 */
package com.naver.vibe.util;

/**
 * Immutable SnackbarOption. minimumHeight and actionText may be null; every other property is
 * required (SnackbarOption.builder() presets them).
 */
final class AutoValue_SnackbarUtils_SnackbarOption extends SnackbarUtils.SnackbarOption {
    private final int textResource;
    /**
     * The only number kept boxed, so null can mean that no minimum height is set.
     */
    private final Integer minimumHeight;
    private final int textColor;
    private final int backgroundColor;
    private final int bottomMargin;
    private final int anchorId;
    private final CharSequence text;
    private final int duration;
    private final int actionTextColor;
    /**
     * May be null, unlike text.
     */
    private final CharSequence actionText;

    /**
     * Unboxing the required Integers cannot meet a null here, because this constructor is private
     * and only build() calls it, after its null checks.
     */
    private AutoValue_SnackbarUtils_SnackbarOption(Builder builder) {
        this.textResource = builder.textResource;
        this.minimumHeight = builder.minimumHeight;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
        this.bottomMargin = builder.bottomMargin;
        this.anchorId = builder.anchorId;
        this.text = builder.text;
        this.duration = builder.duration;
        this.actionTextColor = builder.actionTextColor;
        this.actionText = builder.actionText;
    }

    @Override
    public int getTextResource() {
        return textResource;
    }

    @Override
    public Integer getMinimumHeight() {
        return minimumHeight;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int getBottomMargin() {
        return bottomMargin;
    }

    @Override
    public int getAnchorId() {
        return anchorId;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getActionTextColor() {
        return actionTextColor;
    }

    @Override
    public CharSequence getActionText() {
        return actionText;
    }

    /**
     * Required properties are boxed so build() can tell an unset one from 0.
     */
    static final class Builder extends SnackbarUtils.SnackbarOption.Builder {
        /**
         * Null until its setter runs. The int setters box their argument, so a value of 0 counts
         * as set.
         */
        private Integer textResource;
        private Integer minimumHeight;
        private Integer textColor;
        private Integer backgroundColor;
        private Integer bottomMargin;
        private Integer anchorId;
        private CharSequence text;
        private Integer duration;
        private Integer actionTextColor;
        /**
         * Optional like minimumHeight; build() does not check it.
         */
        private CharSequence actionText;

        @Override
        public SnackbarUtils.SnackbarOption.Builder setTextResource(int value) {
            this.textResource = value;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setText(CharSequence value) {
            // Only text is rejected when it is set. The other setters store what they get, and
            // null can only reach minimumHeight and actionText.
            if (value == null) {
                throw new NullPointerException("Null text");
            }
            this.text = value;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setMinimumHeight(Integer value) {
            this.minimumHeight = value;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setTextColor(int value) {
            this.textColor = value;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setBackgroundColor(int value) {
            this.backgroundColor = value;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setAnchorId(int anchorId) {
            this.anchorId = anchorId;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption.Builder setActionTextColor(int actionTextColor) {
            this.actionTextColor = actionTextColor;
            return this;
        }

        @Override
        public SnackbarUtils.SnackbarOption build() {
            // Trace: with textColor and duration never set, missing becomes " textColor duration",
            // and build() throws IllegalStateException("Missing required properties: textColor
            // duration"). minimumHeight and actionText are never checked.
            String missing = "";
            if (textResource == null) {
                missing += " textResource";
            }
            if (textColor == null) {
                missing += " textColor";
            }
            if (backgroundColor == null) {
                missing += " backgroundColor";
            }
            if (bottomMargin == null) {
                missing += " bottomMargin";
            }
            if (anchorId == null) {
                missing += " anchorId";
            }
            // Checked even though setText rejects null, so a builder on which setText was never
            // called still fails here.
            if (text == null) {
                missing += " text";
            }
            if (duration == null) {
                missing += " duration";
            }
            if (actionTextColor == null) {
                missing += " actionTextColor";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the builder itself. The constructor copies every field, so later setter calls
            // on this builder do not reach the built option.
            return new AutoValue_SnackbarUtils_SnackbarOption(this);
        }
    }
}
