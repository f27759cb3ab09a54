/*
 * Holds a share message of text, an optional music part and a recipient string in final fields,
 * with a Builder whose build() hands the three current fields to the concrete subclass. equals,
 * hashCode and toString all go over the same three fields in the same order.
 */
package com.naver.vibe.repository.model.lineshare;

/**
 * Value part of LineShareMessage: the three properties, equality over all of them, and the builder.
 * Every property may be null; build() checks nothing.
 */
abstract class $AutoValue_LineShareMessage extends LineShareMessage {
    private final String messageText;
    private final LineShareMessageMusic music;
    private final String to;

    $AutoValue_LineShareMessage(String messageText, LineShareMessageMusic music, String to) {
        this.messageText = messageText;
        this.music = music;
        this.to = to;
    }

    @Override
    public String getMessageText() {
        return messageText;
    }

    @Override
    public LineShareMessageMusic getMusic() {
        return music;
    }

    @Override
    public String getTo() {
        return to;
    }

    /**
     * The music part prints through its own toString, nested inside these braces, or as null.
     */
    @Override
    public String toString() {
        return "LineShareMessage{"
                + "messageText=" + messageText + ", "
                + "music=" + music + ", "
                + "to=" + to
                + "}";
    }

    /**
     * Equality of music delegates to LineShareMessageMusic.equals, so two messages with equal
     * music values match even when the music objects are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineShareMessage) {
            LineShareMessage that = (LineShareMessage) o;
            return ((this.messageText == null) ? (that.getMessageText() == null) : this.messageText.equals(that.getMessageText()))
                    && ((this.music == null) ? (that.getMusic() == null) : this.music.equals(that.getMusic()))
                    && ((this.to == null) ? (that.getTo() == null) : this.to.equals(that.getTo()));
        }
        return false;
    }

    /**
     * Same scheme as the music value: multiply by 1000003, then XOR one property's hash, 0 for
     * null; music contributes its own six-field hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (messageText == null) ? 0 : messageText.hashCode();
        h *= 1000003;
        h ^= (music == null) ? 0 : music.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        return h;
    }

    /**
     * Starts with all three fields null; setters replace them and return this builder, and build()
     * may be called again after further changes.
     */
    static final class Builder extends LineShareMessage.Builder {
        private String messageText;
        private LineShareMessageMusic music;
        private String to;

        Builder() {
        }

        @Override
        public LineShareMessage.Builder setMessageText(String messageText) {
            this.messageText = messageText;
            return this;
        }

        @Override
        public LineShareMessage.Builder setMusic(LineShareMessageMusic music) {
            this.music = music;
            return this;
        }

        @Override
        public LineShareMessage.Builder setTo(String to) {
            this.to = to;
            return this;
        }

        @Override
        public LineShareMessage build() {
            return new AutoValue_LineShareMessage(this.messageText, this.music, this.to);
        }
    }
}
