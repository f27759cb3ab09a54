/*
 * Immutable extra block for an event log; its Builder may set either field, both or neither.
 * NON_EMPTY makes Jackson drop a field that is null or an empty string, so an unset field is not
 * sent at all.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Extra information of an event log: the partner's log info and the play history group.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Extra {
    private final String partner;
    private final String playHistoryGroupId;

    private Extra(Builder builder) {
        this.partner = builder.partner;
        this.playHistoryGroupId = builder.playHistoryGroupId;
    }

    public String getPartner() {
        return partner;
    }

    public String getPlayHistoryGroupId() {
        return playHistoryGroupId;
    }

    public static class Builder {
        private String partner;
        private String playHistoryGroupId;

        /**
         * Setters return the builder for chaining, and calling one twice keeps the last value.
         */
        public Builder setPartner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder setPlayHistoryGroupId(String playHistoryGroupId) {
            this.playHistoryGroupId = playHistoryGroupId;
            return this;
        }

        public Extra build() {
            return new Extra(this);
        }
    }
}
