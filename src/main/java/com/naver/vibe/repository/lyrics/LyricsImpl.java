/*
 * Value implementation of Lyrics: five final fields set once by the private constructor, which
 * only LyricsBuilderImpl calls. Equality and hashing cover all five fields. toBuilder copies an
 * instance into a new builder, so a changed copy can be built while the original stays as it is.
 */
package com.naver.vibe.repository.lyrics;

final class LyricsImpl extends Lyrics {

    /**
     * Private, so instances come only from LyricsBuilderImpl.build, after its checks for unset
     * properties.
     */
    private LyricsImpl(
            String contentId,
            String sentence,
            float startPosition,
            float endPosition,
            boolean sync) {
        this.contentId = contentId;
        this.sentence = sentence;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.sync = sync;
    }

    /**
     * 콘텐츠 ID
     */
    private final String contentId;

    @Override
    public String getContentId() {
        return contentId;
    }

    /**
     * 가사
     */
    private final String sentence;

    @Override
    public String getSentence() {
        return sentence;
    }

    /**
     * 시작시간
     */
    private final float startPosition;

    @Override
    public float getStartPosition() {
        return startPosition;
    }

    /**
     * 끝시간
     */
    private final float endPosition;

    @Override
    public float getEndPosition() {
        return endPosition;
    }

    /**
     * 동기화 여부
     */
    private final boolean sync;

    @Override
    public boolean isSync() {
        return sync;
    }

    @Override
    public String toString() {
        return "Lyrics{"
                + "contentId=" + contentId + ", "
                + "sentence=" + sentence + ", "
                + "startPosition=" + startPosition + ", "
                + "endPosition=" + endPosition + ", "
                + "sync=" + sync
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Lyrics subtype and compares through its getters rather than its fields.
        if (o instanceof Lyrics) {
            Lyrics that = (Lyrics) o;
            // Float positions are compared by their bit patterns, so two NaN positions are equal
            // and 0.0 differs from -0.0, matching what hashCode feeds in.
            return ((this.contentId.equals(that.getContentId())))
                    && ((this.sentence.equals(that.getSentence())))
                    && ((Float.floatToIntBits(this.startPosition) == Float.floatToIntBits(that.getStartPosition())))
                    && ((Float.floatToIntBits(this.endPosition) == Float.floatToIntBits(that.getEndPosition())))
                    && ((this.sync == that.isSync()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in the
        // same field order as equals, so equal values give equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.contentId.hashCode();
        h$ *= 1000003;
        h$ ^= this.sentence.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.startPosition);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.endPosition);
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= this.sync ? 1231 : 1237;
        return h$;
    }

    @Override
    public Builder toBuilder() {
        return new LyricsBuilderImpl(this);
    }

    /**
     * Properties are held in nullable boxes so that build can tell an unset property from a zero
     * or false value.
     */
    static final class LyricsBuilderImpl extends Builder {
        private String contentId;
        private String sentence;
        private Float startPosition;
        private Float endPosition;
        private Boolean sync;

        LyricsBuilderImpl() {
        }

        /**
         * Copies every property, so a builder from toBuilder builds successfully even if nothing
         * is changed.
         */
        private LyricsBuilderImpl(Lyrics source) {
            this.contentId = source.getContentId();
            this.sentence = source.getSentence();
            this.startPosition = source.getStartPosition();
            this.endPosition = source.getEndPosition();
            this.sync = source.isSync();
        }

        @Override
        public Builder setContentId(String contentId) {
            // A null is rejected at set time, so a null id fails here rather than in build.
            if (contentId == null) {
                throw new NullPointerException("Null contentId");
            }
            this.contentId = contentId;
            return this;
        }

        @Override
        public Builder setSentence(String sentence) {
            if (sentence == null) {
                throw new NullPointerException("Null sentence");
            }
            this.sentence = sentence;
            return this;
        }

        @Override
        public Builder setStartPosition(float startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        @Override
        public Builder setEndPosition(float endPosition) {
            this.endPosition = endPosition;
            return this;
        }

        @Override
        public Builder setSync(boolean sync) {
            this.sync = sync;
            return this;
        }

        @Override
        public Lyrics build() {
            // The names of all unset properties are gathered before failing, so one exception
            // reports them together. For example, a bare new LyricsBuilderImpl given only
            // positions and sync fails with "Missing required properties: contentId sentence".
            String missing = "";
            if (this.contentId == null) {
                missing += " contentId";
            }
            if (this.sentence == null) {
                missing += " sentence";
            }
            if (this.startPosition == null) {
                missing += " startPosition";
            }
            if (this.endPosition == null) {
                missing += " endPosition";
            }
            if (this.sync == null) {
                missing += " sync";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed floats and Boolean are unboxed here, and the checks above ensure none is
            // null.
            return new LyricsImpl(
                    this.contentId,
                    this.sentence,
                    this.startPosition,
                    this.endPosition,
                    this.sync);
        }
    }

}
