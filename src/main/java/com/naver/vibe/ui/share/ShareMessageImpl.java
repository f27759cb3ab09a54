/*
 * Package-private immutable implementation of ShareMessage holding a nullable title and a required
 * URL. Its builder is the only caller of the private constructor. setUrl rejects null at once and
 * build rejects a URL that was never set, so every built instance has a non-null url. equals and
 * hashCode rely on that when they dereference it without a check. toBuilder seeds a new builder
 * from the current values.
 */
package com.naver.vibe.ui.share;

final class ShareMessageImpl extends ShareMessage {

    private final String title;
    private final String url;

    private ShareMessageImpl(
            String title,
            String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ShareMessage{"
                + "title=" + title + ", "
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ShareMessage, not just this class, through its getters, so another
        // implementation with equal title and url counts as equal.
        if (o instanceof ShareMessage) {
            ShareMessage that = (ShareMessage) o;
            return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.url.equals(that.getUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor with the prime 1000003 over both fields; a null title contributes 0, so
        // messages that are equal by equals also hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= url.hashCode();
        return h$;
    }

    @Override
    public ShareMessage.Builder toBuilder() {
        return new BuilderImpl(this);
    }

    static final class BuilderImpl extends ShareMessage.Builder {
        private String title;
        private String url;

        BuilderImpl() {
        }

        /**
         * Reads through the getters, so any ShareMessage can seed a builder, not only this class.
         */
        private BuilderImpl(ShareMessage source) {
            this.title = source.getTitle();
            this.url = source.getUrl();
        }

        @Override
        public ShareMessage.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ShareMessage.Builder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }

        @Override
        public ShareMessage build() {
            // Collects the names of unset required properties, for example giving "Missing
            // required properties: url"; only url is checked because title may stay null.
            String missing = "";
            if (this.url == null) {
                missing += " url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ShareMessageImpl(
                    this.title,
                    this.url);
        }
    }

}
