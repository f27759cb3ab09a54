/*
 * Extra carries optional details for a Body: a uuid, a station transaction id, a search query, two
 * numbers tt and pt, and a mode. Gson maps the fields to JSON keys of the same names. The nested
 * Builder collects values, and its setMode rejects any mode outside the allowed set. Build hands
 * the builder to the public constructor, which copies each field.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.vlog.service.event.type.ModeType;

import java.util.Arrays;

public class Extra {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("stationTxId")
    private String stationTxId;
    @SerializedName("query")
    private String query;
    /**
     * tt and pt are primitives, so when never set they hold 0.0 and are still written to JSON.
     */
    @SerializedName("tt")
    private double tt;
    @SerializedName("pt")
    private double pt;
    @SerializedName("mode")
    @ModeType
    private String mode;

    public String getUuid() {
        return uuid;
    }

    public String getStationTxId() {
        return stationTxId;
    }

    public String getQuery() {
        return query;
    }

    public double getTt() {
        return tt;
    }

    public double getPt() {
        return pt;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Copies the builder's values without checking them again. An Extra built this way always
     * received its mode through setMode, but Gson deserialization fills the fields directly and
     * skips that check.
     */
    public Extra(Builder builder) {
        uuid = builder.uuid;
        stationTxId = builder.stationTxId;
        query = builder.query;
        tt = builder.tt;
        pt = builder.pt;
        mode = builder.mode;
    }

    @Override
    public String toString() {
        return new StringBuffer("Extra{")
                .append("uuid='").append(uuid).append('\'')
                .append(", stationTxId='").append(stationTxId).append('\'')
                .append(", query='").append(query).append('\'')
                .append(", tt=").append(tt)
                .append(", pt=").append(pt)
                .append(", mode=").append(mode)
                .append('}').toString();
    }

    public static final class Builder {
        private String uuid;
        private String stationTxId;
        private String query;
        private double tt;
        private double pt;
        private String mode;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setStationTxId(String stationTxId) {
            this.stationTxId = stationTxId;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setTt(double tt) {
            this.tt = tt;
            return this;
        }

        public Builder setPt(double pt) {
            this.pt = pt;
            return this;
        }

        /**
         * Null is accepted and clears the mode. Any other value must equal "ON" or "OFF" exactly,
         * so "on" or "Off" throws IllegalArgumentException with the rejected value in the message,
         * and the builder keeps its previous mode.
         */
        public Builder setMode(@ModeType String mode) {
            if ((mode != null) && !Arrays.asList("ON", "OFF").contains(mode)) {
                throw new IllegalArgumentException(String.format("Mode was wrong. Input parameter was [%s].", mode));
            }
            this.mode = mode;
            return this;
        }

        public Extra build() {
            return new Extra(this);
        }
    }
}
