/*
 * Event is the outer record of one log entry: an id, a type, a boolean flag, a log type and sub
 * type, and a Body under JSON key "o", which may in turn hold an Extra. Gson maps each field to
 * its annotated short key, and the getters use those keys as their names. Values are fixed once
 * the nested Builder's build passes it to the public constructor, which copies each field and
 * leaves no setters.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("vtxId")
    private String vtxId;
    @SerializedName("t")
    private String type;
    /**
     * Because this is a primitive, a Builder that never calls setF yields false, and Gson writes
     * "f":false rather than leaving the key out.
     */
    @SerializedName("f")
    private boolean flag;
    @SerializedName("lt")
    private String logType;
    @SerializedName("lts")
    private String logSubType;
    @SerializedName("o")
    private Body body;

    public String getVtxId() {
        return vtxId;
    }
    public String getT() {
        return type;
    }
    public boolean isF() {
        return flag;
    }
    public String getLt() {
        return logType;
    }
    public String getLts() {
        return logSubType;
    }
    public Body getO() {
        return body;
    }

    @Override
    public String toString() {
        return new StringBuffer("Event{").append("vtxId='").append(vtxId).append('\'')
                .append(", t='").append(type).append('\'')
                .append(", f=").append(flag)
                .append(", lt='").append(logType).append('\'')
                .append(", lts='").append(logSubType).append('\'')
                .append(", o=").append(body)
                .append('}').toString();
    }

    /**
     * Holds values until build. One builder can build several Events, and each copies the
     * builder's values at that moment, but all of them share any Body instance passed to setO.
     */
    public static class Builder {
        private String vtxId;
        private String type;
        private boolean flag;
        private String logType;
        private String logSubType;
        private Body body;

        public Builder setVtxId(String vtxId) {
            this.vtxId = vtxId;
            return this;
        }
        public Builder setT(String t) {
            this.type = t;
            return this;
        }
        public Builder setF(boolean f) {
            this.flag = f;
            return this;
        }
        public Builder setLt(String lt) {
            this.logType = lt;
            return this;
        }
        public Builder setLts(String lts) {
            this.logSubType = lts;
            return this;
        }
        public Builder setO(Body o) {
            this.body = o;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }

    public Event(Builder builder) {
        vtxId = builder.vtxId;
        type = builder.type;
        flag = builder.flag;
        logType = builder.logType;
        logSubType = builder.logSubType;
        body = builder.body;
    }
}
