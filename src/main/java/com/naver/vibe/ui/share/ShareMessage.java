/*
 * Abstract value type pairing an optional title with a URL. builder() returns the package-private
 * implementation's builder, and toBuilder copies an existing message so it can be edited.
 */
package com.naver.vibe.ui.share;

public abstract class ShareMessage {

    public abstract String getTitle();

    public abstract String getUrl();

    public static abstract class Builder {

        public abstract Builder setTitle(String title);

        public abstract Builder setUrl(String url);

        public abstract ShareMessage build();
    }

    public static ShareMessage.Builder builder() {
        return new ShareMessageImpl.BuilderImpl();
    }

    public abstract Builder toBuilder();
}
