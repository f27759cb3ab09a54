/*
 * Final value class behind PushMessage: six nullable strings, set once by PushMessageBuilderImpl
 * through the private constructor. equals and hashCode compare all six fields and treat null as a
 * value, so two messages with the same fields act as the same map key. toString prints every
 * field.
 */
package com.naver.vibe.push;

final class PushMessageValue extends PushMessage {
    private final String type;
    private final String title;
    private final String content;
    private final String imageUrl;
    private final String thumbImageUrl;
    private final String scheme;

    /**
     * Private, so the builder is the only way to create an instance.
     */
    private PushMessageValue(String type, String title, String content, String imageUrl, String thumbImageUrl, String scheme) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.scheme = scheme;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getScheme() {
        return scheme;
    }
    @Override
    public String toString() {
        // Null fields print as the text null.
        return "PushMessage{"
                + "type=" + type + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "imageUrl=" + imageUrl + ", "
                + "thumbImageUrl=" + thumbImageUrl + ", "
                + "scheme=" + scheme
                + "}";
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PushMessage, not only this class, and reads the other side through its
        // getters.
        if (o instanceof PushMessage) {
            PushMessage that = (PushMessage) o;
            // A field matches when both sides are null or when equals holds. For example, a null
            // type against a null type passes, while a null type against "news" fails.
            return (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
                    && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
                    && (this.thumbImageUrl == null ? that.getThumbImageUrl() == null : this.thumbImageUrl.equals(that.getThumbImageUrl()))
                    && (this.scheme == null ? that.getScheme() == null : this.scheme.equals(that.getScheme()));
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash, with null adding 0. For example, with a null type the first step leaves h at 1 *
        // 1000003 = 1000003. Later multiplications overflow int and wrap around.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (thumbImageUrl == null) ? 0 : this.thumbImageUrl.hashCode();
        h *= 1000003;
        h ^= (scheme == null) ? 0 : this.scheme.hashCode();
        return h;
    }

    /**
     * Mutable builder in which each setter overwrites its field and returns the same builder for
     * chaining. Calling a setter twice keeps the last value.
     */
    static final class PushMessageBuilderImpl extends PushMessage.Builder {
        private String type;
        private String title;
        private String content;
        private String imageUrl;
        private String thumbImageUrl;
        private String scheme;

        public PushMessage.Builder setType(String type) {
            this.type = type;
            return this;
        }

        public PushMessage.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PushMessage.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public PushMessage.Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public PushMessage.Builder setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
            return this;
        }

        public PushMessage.Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }
        /**
         * Copies the current fields into a new instance, so later setter calls on this builder do
         * not change messages that were already built.
         */
        public PushMessage build() {
            return new PushMessageValue(
                    this.type,
                    this.title,
                    this.content,
                    this.imageUrl,
                    this.thumbImageUrl,
                    this.scheme);
        }
    }

}
