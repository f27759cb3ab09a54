/*
 * Lyric text for one track plus a flag for synced lyrics, filled either by Simple XML or with
 * Builder.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class Lyric {
    @Element(name = "trackId", required = false)
    private String trackId;

    @Element(name = "isSyncLyric", required = false)
    private boolean isSyncLyric;

    @Element(name = "lyric", required = false)
    private String lyric;

    public String getTrackId() {
        return trackId;
    }

    public boolean isSyncLyric() {
        return isSyncLyric;
    }

    public String getLyric() {
        return lyric;
    }

    public static class Builder {
        private String trackId;
        private boolean isSyncLyric;
        private String lyric;

        public Builder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public Builder setSyncLyric(boolean syncLyric) {
            isSyncLyric = syncLyric;
            return this;
        }

        public Builder setLyric(String lyric) {
            this.lyric = lyric;
            return this;
        }

        public Lyric build() {
            return new Lyric(this);
        }
    }

    /**
     * Declared explicitly because the Builder constructor would otherwise remove Java's implicit
     * no-argument constructor, which new Lyric() and the XML reader need.
     */
    public Lyric() {
    }

    /**
     * Package-private, so outside code goes through Builder.build(). It copies the builder's three
     * values, so later builder changes don't affect this Lyric.
     */
    Lyric(Builder builder) {
        this.trackId = builder.trackId;
        this.isSyncLyric = builder.isSyncLyric;
        this.lyric = builder.lyric;
    }
}
