/*
 * Holds the text of a user-facing message: a title, body content, and a label plus an action
 * string for each of the positive, neutral and negative buttons. The nested builder gathers these
 * through chained setters, and build passes them straight to the private constructor with no
 * required fields, so any of the eight may be null. Equals and hashCode compare all eight fields,
 * and equals accepts any other UserAction.Message through its getters.
 */
package com.naver.vibe.ui.dialog;

/**
 * Immutable: all fields are final and are assigned only in the constructor.
 */
final class UserActionMessageValue extends UserAction.Message {
    private final CharSequence title;
    private final CharSequence content;
    private final String positiveButtonText;
    /**
     * Action string paired with positiveButtonText; the two are stored independently, so either
     * may be set without the other.
     */
    private final String positiveButtonAction;
    private final String neutralButtonText;
    private final String neutralButtonAction;
    private final String negativeButtonText;
    private final String negativeButtonAction;

    /**
     * Private, so instances come only from UserActionMessageBuilder.build; values are stored
     * exactly as given.
     */
    private UserActionMessageValue(CharSequence title,
                                   CharSequence content,
                                   String positiveButtonText,
                                   String positiveButtonAction,
                                   String neutralButtonText,
                                   String neutralButtonAction,
                                   String negativeButtonText,
                                   String negativeButtonAction) {
        this.title = title;
        this.content = content;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonAction = positiveButtonAction;
        this.neutralButtonText = neutralButtonText;
        this.neutralButtonAction = neutralButtonAction;
        this.negativeButtonText = negativeButtonText;
        this.negativeButtonAction = negativeButtonAction;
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
    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    @Override
    public String getPositiveButtonAction() {
        return positiveButtonAction;
    }

    @Override
    public String getNeutralButtonText() {
        return neutralButtonText;
    }

    @Override
    public String getNeutralButtonAction() {
        return neutralButtonAction;
    }

    @Override
    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public String getNegativeButtonAction() {
        return negativeButtonAction;
    }

    /**
     * Null fields print as "null", and title and content print through their CharSequence's own
     * toString.
     */
    @Override
    public String toString() {
        return "Message{"
            + "title=" + title
            + ", content=" + content
            + ", positiveButtonText=" + positiveButtonText
            + ", positiveButtonAction=" + positiveButtonAction
            + ", neutralButtonText=" + neutralButtonText
            + ", neutralButtonAction=" + neutralButtonAction
            + ", negativeButtonText=" + negativeButtonText
            + ", negativeButtonAction=" + negativeButtonAction
            + "}";
    }

    /**
     * Compares field by field against any UserAction.Message through its getters. A field counts
     * as equal when both sides are null, or when our value's equals accepts theirs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserAction.Message) {
            UserAction.Message that = (UserAction.Message) o;
            // Title and content are CharSequence, so whether two messages match depends on the
            // concrete types involved; the chain stops at the first mismatch.
            return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
                && (this.positiveButtonText == null ? that.getPositiveButtonText() == null : this.positiveButtonText.equals(that.getPositiveButtonText()))
                && (this.positiveButtonAction == null ? that.getPositiveButtonAction() == null : this.positiveButtonAction.equals(that.getPositiveButtonAction()))
                && (this.neutralButtonText == null ? that.getNeutralButtonText() == null : this.neutralButtonText.equals(that.getNeutralButtonText()))
                && (this.neutralButtonAction == null ? that.getNeutralButtonAction() == null : this.neutralButtonAction.equals(that.getNeutralButtonAction()))
                && (this.negativeButtonText == null ? that.getNegativeButtonText() == null : this.negativeButtonText.equals(that.getNegativeButtonText()))
                && (this.negativeButtonAction == null ? that.getNegativeButtonAction() == null : this.negativeButtonAction.equals(that.getNegativeButtonAction()));
        }
        return false;
    }

    /**
     * Walks the fields in the same order as equals, multiplying the running value by 1000003 and
     * XORing in each field's hash, or 0 for null. For example, with every field null the result is
     * just 1 multiplied by 1000003 eight times, with int wraparound.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (content == null) ? 0 : content.hashCode();
        h$ *= 1000003;
        h$ ^= (positiveButtonText == null) ? 0 : positiveButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (positiveButtonAction == null) ? 0 : positiveButtonAction.hashCode();
        h$ *= 1000003;
        h$ ^= (neutralButtonText == null) ? 0 : neutralButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (neutralButtonAction == null) ? 0 : neutralButtonAction.hashCode();
        h$ *= 1000003;
        h$ ^= (negativeButtonText == null) ? 0 : negativeButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (negativeButtonAction == null) ? 0 : negativeButtonAction.hashCode();
        return h$;
    }

    /**
     * Mutable builder whose setters overwrite the stored value and return this, so the last call
     * for a field wins.
     */
    static final class UserActionMessageBuilder extends UserAction.Message.Builder {
        private CharSequence title;
        private CharSequence content;
        private String positiveButtonText;
        private String positiveButtonAction;
        private String neutralButtonText;
        private String neutralButtonAction;
        private String negativeButtonText;
        private String negativeButtonAction;

        /**
         * Accepts any CharSequence, including null, which leaves the title empty in the built
         * message.
         */
        @Override
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        @Override
        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        /**
         * The action string is kept as given; nothing here checks it against the button text.
         */
        @Override
        public Builder setPositiveButtonAction(String positiveButtonAction) {
            this.positiveButtonAction = positiveButtonAction;
            return this;
        }

        @Override
        public Builder setNeutralButtonText(String neutralButtonText) {
            this.neutralButtonText = neutralButtonText;
            return this;
        }

        @Override
        public Builder setNeutralButtonAction(String neutralButtonAction) {
            this.neutralButtonAction = neutralButtonAction;
            return this;
        }

        @Override
        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        @Override
        public Builder setNegativeButtonAction(String negativeButtonAction) {
            this.negativeButtonAction = negativeButtonAction;
            return this;
        }

        /**
         * Unlike the other builders here, nothing is required. Build never throws, and a builder
         * with no setters called yields a message whose getters all return null.
         */
        @Override
        public UserAction.Message build() {
            return new UserActionMessageValue(title,
                content,
                positiveButtonText,
                positiveButtonAction,
                neutralButtonText,
                neutralButtonAction,
                negativeButtonText,
                negativeButtonAction);
        }
    }
}
