/*
 * Read-only description of one push message with a fluent builder. builder() returns the package's
 * PushMessageValue builder, whose build() copies whatever fields were set and leaves unset ones
 * null.
 */
package com.naver.vibe.push;

public abstract class PushMessage {

    public abstract String getType();
    public abstract String getTitle();
    public abstract String getContent();
    public abstract String getImageUrl();
    public abstract String getThumbImageUrl();
    public abstract String getScheme();

    /**
     * Each call returns a new builder, so separate callers never share builder state.
     */
    public static Builder builder() {
        return new PushMessageValue.PushMessageBuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder setType(String pushType);
        public abstract Builder setTitle(String title);
        public abstract Builder setContent(String content);
        public abstract Builder setImageUrl(String imageUrl);
        public abstract Builder setThumbImageUrl(String thumbImageUrl);
        public abstract Builder setScheme(String scheme);
        public abstract PushMessage build();
    }

}
