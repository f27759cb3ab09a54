/*
 * Immutable playback event assembled through its Builder. It carries a local key that never
 * reaches the JSON, because its getter has @JsonIgnore. Ordering uses sq alone, so sorting a list
 * puts records in sequence order, and two records with the same sq compare as equal even when
 * their names, times or positions differ.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One playback event of an event log: sequence (sq), event name (e), time (t, ISO 8601) and
 * content position in seconds (ct). Records sort by sequence.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EventRecord implements Comparable<EventRecord> {
    private final String key;
    private final int sq;
    private final String e;
    private final String t;
    private final float ct;

    private EventRecord(Builder builder) {
        this.key = builder.key;
        this.sq = builder.sq;
        this.e = builder.e;
        this.t = builder.t;
        this.ct = builder.ct;
    }

    /**
     * Local identity of the record; not sent.
     */
    @JsonIgnore
    public String getKey() {
        return key;
    }

    public int getSq() {
        return sq;
    }

    public String getE() {
        return e;
    }

    public String getT() {
        return t;
    }

    public float getCt() {
        return ct;
    }

    @Override
    public int compareTo(EventRecord other) {
        // Integer.compare cannot overflow the way sq - other.sq could; e.g. sq 3 against 7 gives a
        // negative result, so 3 sorts first.
        return Integer.compare(sq, other.sq);
    }

    @Override
    public String toString() {
        // Prints only the four sent fields; the local key is left out.
        return "EventRecord{" +
                "sq=" + sq +
                ", e='" + e + '\'' +
                ", t='" + t + '\'' +
                ", ct=" + ct +
                '}';
    }

    public static class Builder {
        private final String key;
        private int sq;
        private String e;
        private String t;
        private float ct;

        /**
         * Only the key is required; an unset sq or ct stays 0, and an unset e or t stays null,
         * which NON_EMPTY then leaves out of the JSON.
         */
        public Builder(String key) {
            this.key = key;
        }

        public Builder setSq(int sq) {
            this.sq = sq;
            return this;
        }

        public Builder setE(String e) {
            this.e = e;
            return this;
        }

        public Builder setT(String t) {
            this.t = t;
            return this;
        }

        public Builder setCt(float ct) {
            this.ct = ct;
            return this;
        }

        public EventRecord build() {
            return new EventRecord(this);
        }
    }
}
