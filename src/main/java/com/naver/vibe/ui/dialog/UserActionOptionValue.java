/*
 * Holds an immutable set of options for a user action: type, optional style, dialog layout and
 * snackbar tooltip resources, duration, cancel and progress flags, and a delay. The nested Builder
 * collects values in nullable boxed fields. Its build() checks that every required value was set
 * before it calls the private constructor, so instances come only from the Builder. Equality and
 * hashing cover all eight properties, and style is compared null-safely.
 */
package com.naver.vibe.ui.dialog;

final class UserActionOptionValue extends UserAction.Option {
    private final int type;
    private final String style;
    private final int dialogLayoutRes;
    private final int snackbarTooltipRes;
    private final int duration;
    private final boolean cancelable;
    private final boolean loadingProgressBar;
    private final long delayTime;

    /**
     * Private, so the nested Builder is the only creator. Every value arrives already checked for
     * presence, and style is the only one that may be null.
     */
    private UserActionOptionValue(int type, String style, int dialogLayoutRes, int snackbarTooltipRes, int duration,
                                  boolean cancelable, boolean loadingProgressBar, long delayTime) {
        this.type = type;
        this.style = style;
        this.dialogLayoutRes = dialogLayoutRes;
        this.snackbarTooltipRes = snackbarTooltipRes;
        this.duration = duration;
        this.cancelable = cancelable;
        this.loadingProgressBar = loadingProgressBar;
        this.delayTime = delayTime;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public int getDialogLayoutRes() {
        return dialogLayoutRes;
    }

    @Override
    public int getSnackbarTooltipRes() {
        return snackbarTooltipRes;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public boolean isLoadingProgressBar() {
        return loadingProgressBar;
    }

    @Override
    public long getDelayTime() {
        return delayTime;
    }

    @Override
    public String toString() {
        return "Option{type=" + type + ", style=" + style + ", dialogLayoutRes=" + dialogLayoutRes
                + ", snackbarTooltipRes=" + snackbarTooltipRes + ", duration=" + duration
                + ", cancelable=" + cancelable + ", loadingProgressBar=" + loadingProgressBar
                + ", delayTime=" + delayTime + "}";
    }

    /**
     * Accepts any UserAction.Option, not only this class, and compares through its getters. Two
     * implementations holding the same eight values are therefore equal. Style uses a null-safe
     * check in which two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserAction.Option) {
            UserAction.Option option = (UserAction.Option) o;
            return type == option.getType()
                    && (style == null ? option.getStyle() == null : style.equals(option.getStyle()))
                    && dialogLayoutRes == option.getDialogLayoutRes()
                    && snackbarTooltipRes == option.getSnackbarTooltipRes()
                    && duration == option.getDuration()
                    && cancelable == option.isCancelable()
                    && loadingProgressBar == option.isLoadingProgressBar()
                    && delayTime == option.getDelayTime();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in turn by multiplying the running hash by 1000003 and XOR-ing in that
        // field's own hash. Field order matters, and options that are equal by equals() get equal
        // hashes.
        int hash = (type ^ 1000003) * 1000003;
        hash ^= style == null ? 0 : style.hashCode();
        hash *= 1000003;
        hash ^= dialogLayoutRes;
        hash *= 1000003;
        hash ^= snackbarTooltipRes;
        hash *= 1000003;
        hash ^= duration;
        hash *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hash ^= cancelable ? 1231 : 1237;
        hash *= 1000003;
        hash ^= loadingProgressBar ? 1231 : 1237;
        hash *= 1000003;
        // Folds the 64-bit delay into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does; a delay of 500, for example, contributes 500.
        return hash ^ (int) (delayTime ^ (delayTime >>> 32));
    }

    /**
     * Boxed types let null mean "never set", which build() relies on to tell an unset property
     * from a zero or false value.
     */
    static final class Builder extends UserAction.Option.Builder {
        private Integer type;
        private String style;
        private Integer dialogLayoutRes;
        private Integer snackbarTooltipRes;
        private Integer duration;
        private Boolean cancelable;
        private Boolean loadingProgressBar;
        private Long delayTime;

        /**
         * Each setter stores its value and returns this, so calls can be chained; calling a setter
         * twice keeps the last value.
         */
        @Override
        public UserAction.Option.Builder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public UserAction.Option.Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        @Override
        public UserAction.Option.Builder setDialogLayoutRes(int layoutRes) {
            this.dialogLayoutRes = layoutRes;
            return this;
        }

        @Override
        public UserAction.Option.Builder setSnackbarTooltipRes(int stringRes) {
            this.snackbarTooltipRes = stringRes;
            return this;
        }

        @Override
        public UserAction.Option.Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public UserAction.Option.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public UserAction.Option.Builder setLoadingProgressBar(boolean loadingProgressBar) {
            this.loadingProgressBar = loadingProgressBar;
            return this;
        }

        @Override
        public UserAction.Option.Builder setDelayTime(long delayTime) {
            this.delayTime = delayTime;
            return this;
        }

        @Override
        public UserAction.Option build() {
            // Style is optional; every other property must be set
            String missing = "";
            if (type == null) {
                missing += " type";
            }
            if (dialogLayoutRes == null) {
                missing += " dialogLayoutRes";
            }
            if (snackbarTooltipRes == null) {
                missing += " snackbarTooltipRes";
            }
            if (duration == null) {
                missing += " duration";
            }
            if (cancelable == null) {
                missing += " cancelable";
            }
            if (loadingProgressBar == null) {
                missing += " loadingProgressBar";
            }
            if (delayTime == null) {
                missing += " delayTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot fail, because each required field was checked non-null above.
            return new UserActionOptionValue(type, style, dialogLayoutRes, snackbarTooltipRes, duration,
                    cancelable, loadingProgressBar, delayTime);
        }
    }
}
