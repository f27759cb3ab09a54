/*
 * Holds six string properties of a shared music message in final fields set once by the
 * constructor, so a built value cannot change. Callers fill the nested Builder with setters in any
 * order and call build(), which passes the current fields to the concrete subclass. equals,
 * hashCode and toString all read the same six fields in the same order.
 */
package com.naver.vibe.repository.model.lineshare;

/**
 * Value part of LineShareMessageMusic: the six properties, equality over all of them, and the
 * builder. Every property may be null; build() checks nothing.
 */
abstract class $$AutoValue_LineShareMessageMusic extends LineShareMessageMusic {
    private final String id;
    private final String linkUri;
    private final String previewUrl;
    private final String subText;
    private final String text;
    private final String type;

    /**
     * Package-private, so only subclasses in this package create values; each argument is stored
     * as given, null included.
     */
    $$AutoValue_LineShareMessageMusic(String id, String linkUri, String previewUrl, String subText, String text, String type) {
        this.id = id;
        this.linkUri = linkUri;
        this.previewUrl = previewUrl;
        this.subText = subText;
        this.text = text;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLinkUri() {
        return linkUri;
    }

    @Override
    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getSubText() {
        return subText;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * A null property prints as the word null, so this text cannot tell a null property from the
     * string "null".
     */
    @Override
    public String toString() {
        return "LineShareMessageMusic{"
                + "id=" + id + ", "
                + "linkUri=" + linkUri + ", "
                + "previewUrl=" + previewUrl + ", "
                + "subText=" + subText + ", "
                + "text=" + text + ", "
                + "type=" + type
                + "}";
    }

    /**
     * Compares against any LineShareMessageMusic through its getters, not only this class, so
     * another implementation holding the same six values is equal; two null properties count as
     * equal, a null against a non-null does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineShareMessageMusic) {
            LineShareMessageMusic that = (LineShareMessageMusic) o;
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.linkUri == null) ? (that.getLinkUri() == null) : this.linkUri.equals(that.getLinkUri()))
                    && ((this.previewUrl == null) ? (that.getPreviewUrl() == null) : this.previewUrl.equals(that.getPreviewUrl()))
                    && ((this.subText == null) ? (that.getSubText() == null) : this.subText.equals(that.getSubText()))
                    && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
                    && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()));
        }
        return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in one property's hash, 0 for null, in the same
     * order as equals, so equal values give equal hashes; int overflow simply wraps. For example,
     * with id "a" (hash 97) the first two steps give 1 * 1000003 = 1000003, then 1000003 ^ 97 =
     * 999970.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (linkUri == null) ? 0 : linkUri.hashCode();
        h *= 1000003;
        h ^= (previewUrl == null) ? 0 : previewUrl.hashCode();
        h *= 1000003;
        h ^= (subText == null) ? 0 : subText.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        return h;
    }

    /**
     * Each setter overwrites one field and returns this builder for chaining; a field never set
     * stays null.
     */
    static final class Builder extends LineShareMessageMusic.Builder {
        private String id;
        private String linkUri;
        private String previewUrl;
        private String subText;
        private String text;
        private String type;

        Builder() {
        }

        @Override
        public LineShareMessageMusic.Builder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public LineShareMessageMusic.Builder setLinkUri(String linkUri) {
            this.linkUri = linkUri;
            return this;
        }

        @Override
        public LineShareMessageMusic.Builder setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        @Override
        public LineShareMessageMusic.Builder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        @Override
        public LineShareMessageMusic.Builder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public LineShareMessageMusic.Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * May be called more than once; each call makes a new value from the fields as they are
         * then, so later setter calls do not change values already built.
         */
        @Override
        public LineShareMessageMusic build() {
            return new AutoValue_LineShareMessageMusic(this.id, this.linkUri, this.previewUrl, this.subText, this.text, this.type);
        }
    }
}
