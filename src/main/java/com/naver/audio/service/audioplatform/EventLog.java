/*
 * Immutable event log assembled through its Builder. Only the transaction id is required, and it
 * is given to the Builder's constructor; every other field is optional and is taken as it stands
 * when build() runs. NON_EMPTY makes Jackson leave null and empty strings out of the JSON, so
 * unset text fields never reach the server.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Event log of one playback: transaction id (tid), content id (cid), audio id (aid), play time in
 * seconds (pt), the events, the stage (stg) and extra information.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EventLog {
    private final String tid;
    private final String cid;
    private final String aid;
    private final float pt;
    private final Event event;
    private final String stg;
    private final Extra extra;

    /**
     * The builder's values are copied once, so later setter calls don't reach a built log; Event,
     * however, is shared by reference, so records added to it after build() still show in this
     * log.
     */
    private EventLog(Builder builder) {
        this.tid = builder.tid;
        this.cid = builder.cid;
        this.aid = builder.aid;
        this.pt = builder.pt;
        this.event = builder.event;
        this.stg = builder.stg;
        this.extra = builder.extra;
    }

    public String getTid() {
        return tid;
    }

    public String getCid() {
        return cid;
    }

    public String getAid() {
        return aid;
    }

    public float getPt() {
        return pt;
    }

    public Event getEvent() {
        return event;
    }

    public String getStg() {
        return stg;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * Fluent builder: each setter returns this so calls chain, and a setter called twice keeps its
     * last value. build() may run repeatedly, each time making a separate log from the current
     * values.
     */
    public static class Builder {
        private final String tid;
        private String cid;
        private String aid;
        private float pt;
        private Event event;
        private String stg;
        private Extra extra;

        /**
         * tid is the only field every log gets at construction, and the builder cannot change it
         * later.
         */
        public Builder(String tid) {
            this.tid = tid;
        }

        public Builder setCid(String cid) {
            this.cid = cid;
            return this;
        }

        public Builder setAid(String aid) {
            this.aid = aid;
            return this;
        }

        public Builder setPt(float pt) {
            this.pt = pt;
            return this;
        }

        public Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder setStg(String stg) {
            this.stg = stg;
            return this;
        }

        public Builder setExtra(Extra extra) {
            this.extra = extra;
            return this;
        }

        public EventLog build() {
            return new EventLog(this);
        }
    }
}
