/*
 * Bundles a dialog request: an optional tag, a required message and option, and an optional
 * callback exposed through getInterface. UserActionBuilder requires message and option to be
 * non-null, both in their setters and in build. toBuilder copies an existing value's four fields
 * into a new builder, so a single field can be changed and a new value built.
 */
package com.naver.vibe.ui.dialog;

/**
 * Build rejects a missing message or option and the constructor is private, so equals and hashCode
 * call into those two fields without null checks.
 */
final class UserActionValue extends UserAction {
    private final String tag;
    private final UserAction.Message message;
    private final UserAction.Option option;
    private final UserAction.Callback callback;

    private UserActionValue(String tag,
                            UserAction.Message message,
                            UserAction.Option option,
                            UserAction.Callback callback) {
        this.tag = tag;
        this.message = message;
        this.option = option;
        this.callback = callback;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public UserAction.Message getMessage() {
        return message;
    }

    @Override
    public UserAction.Option getOption() {
        return option;
    }

    @Override
    public UserAction.Callback getInterface() {
        return callback;
    }

    @Override
    public String toString() {
        return "UserAction{"
            + "tag=" + tag
            + ", message=" + message
            + ", option=" + option
            + ", interface=" + callback
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tag and callback use a null-safe comparison, while message and option are compared
        // directly with their own equals.
        if (o instanceof UserAction) {
            UserAction that = (UserAction) o;
            return (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
                && this.message.equals(that.getMessage())
                && this.option.equals(that.getOption())
                && (this.callback == null ? that.getInterface() == null : this.callback.equals(that.getInterface()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (tag == null) ? 0 : tag.hashCode();
        h$ *= 1000003;
        h$ ^= message.hashCode();
        h$ *= 1000003;
        h$ ^= option.hashCode();
        h$ *= 1000003;
        h$ ^= (callback == null) ? 0 : callback.hashCode();
        return h$;
    }

    /**
     * The returned builder starts with this value's four fields, so editing it never alters this
     * object.
     */
    @Override
    public UserAction.Builder toBuilder() {
        return new UserActionBuilder(this);
    }

    static final class UserActionBuilder extends UserAction.Builder {
        private String tag;
        private UserAction.Message message;
        private UserAction.Option option;
        private UserAction.Callback callback;

        /**
         * Starts empty: message and option begin unset, so build fails until both setters have
         * been called.
         */
        UserActionBuilder() {

        }

        /**
         * Copies straight from the source's getters, skipping the null checks in the setters.
         */
        private UserActionBuilder(UserAction source) {
            this.tag = source.getTag();
            this.message = source.getMessage();
            this.option = source.getOption();
            this.callback = source.getInterface();
        }

        @Override
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Fails fast with a NullPointerException on null, so a bad argument shows up at this call
         * rather than later in build.
         */
        @Override
        public Builder setMessage(UserAction.Message message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }

        @Override
        public Builder setOption(UserAction.Option option) {
            if (option == null) {
                throw new NullPointerException("Null option");
            }
            this.option = option;
            return this;
        }

        @Override
        public Builder setInterface(UserAction.Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * A builder made with the no-argument constructor throws "Missing required properties:
         * message option" if neither was set; tag and callback may stay null.
         */
        @Override
        public UserAction build() {
            String missing = "";
            if (this.message == null) {
                missing += " message";
            }
            if (this.option == null) {
                missing += " option";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UserActionValue(tag, message, option, callback);
        }
    }
}
