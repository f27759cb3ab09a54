/*
 * Immutable quality record in which every value, even a count or a time, is a String. So numbers
 * reach the JSON as text in whatever form the caller formatted them. Only q is required, through
 * the Builder's constructor; the other five are optional, and NON_EMPTY drops any that are null or
 * empty strings.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One quality record of a play-quality log: the quality (q), time to first play (qit), seek
 * points (sp), listening time (wt), buffering count (bc) and buffering time (bt).
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class PlayQualityRecord {
    private final String q;
    private final String qit;
    private final String sp;
    private final String wt;
    private final String bc;
    private final String bt;

    /**
     * All six values are copied from the builder once; the record has no setters, so it cannot
     * change after build().
     */
    private PlayQualityRecord(Builder builder) {
        this.q = builder.q;
        this.qit = builder.qit;
        this.sp = builder.sp;
        this.wt = builder.wt;
        this.bc = builder.bc;
        this.bt = builder.bt;
    }

    public String getQ() {
        return q;
    }

    public String getQit() {
        return qit;
    }

    public String getSp() {
        return sp;
    }

    public String getWt() {
        return wt;
    }

    public String getBc() {
        return bc;
    }

    public String getBt() {
        return bt;
    }

    /**
     * Each setter overwrites any earlier value and returns the builder for chaining; every build()
     * call makes a separate record from the current values.
     */
    public static class Builder {
        private final String q;
        private String qit;
        private String sp;
        private String wt;
        private String bc;
        private String bt;

        public Builder(String q) {
            this.q = q;
        }

        public Builder setQit(String qit) {
            this.qit = qit;
            return this;
        }

        public Builder setSp(String sp) {
            this.sp = sp;
            return this;
        }

        public Builder setWt(String wt) {
            this.wt = wt;
            return this;
        }

        public Builder setBc(String bc) {
            this.bc = bc;
            return this;
        }

        public Builder setBt(String bt) {
            this.bt = bt;
            return this;
        }

        public PlayQualityRecord build() {
            return new PlayQualityRecord(this);
        }
    }
}
