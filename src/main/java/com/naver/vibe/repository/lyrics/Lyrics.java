/*
 * Immutable lyric line holding one sentence, its start and end positions and a sync flag, created
 * through its Builder.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.util.StringUtils;

public abstract class Lyrics {

    public abstract String getContentId();

    public abstract String getSentence();

    public abstract float getStartPosition();

    public abstract float getEndPosition();

    public abstract boolean isSync();

    /**
     * A sentence that is only whitespace counts as empty here.
     */
    public boolean isNotEmptySentence() {
        return !StringUtils.isEmptyTrimmed(getSentence());
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Defaults sync to false and both positions to -1, so only contentId and sentence must
        // still be set before build.
        return new LyricsImpl.LyricsBuilderImpl()
                .setSync(false)
                .setStartPosition(-1.0f)
                .setEndPosition(-1.0f);
    }

    public static abstract class Builder {

        public abstract Builder setContentId(String value);

        public abstract Builder setSentence(String value);

        public abstract Builder setStartPosition(float value);

        public abstract Builder setEndPosition(float value);

        public abstract Builder setSync(boolean value);

        public abstract Lyrics build();
    }

    public static Builder empty() {
        // Returns a builder, not a finished Lyrics, with an empty id and sentence so that build
        // succeeds without further setters.
        return builder()
                .setContentId("")
                .setSentence("");
    }
}
