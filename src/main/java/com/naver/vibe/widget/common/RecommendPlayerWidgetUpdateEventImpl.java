/*
 * Immutable event holding one RecommendMetaData, created by the nested builder since the
 * constructor is private. equals and hashCode look at that metadata alone and treat two null
 * values as equal.
 */
package com.naver.vibe.widget.common;

import com.naver.vibe.repository.model.widget.RecommendMetaData;

final class RecommendPlayerWidgetUpdateEventImpl extends RecommendPlayerWidgetUpdateEvent {
    private final RecommendMetaData recommendMetaData;

    private RecommendPlayerWidgetUpdateEventImpl(final RecommendMetaData recommendMetaData) {
        this.recommendMetaData = recommendMetaData;
    }

    public RecommendMetaData getRecommendMetaData() {
        return this.recommendMetaData;
    }

    public String toString() {
        return "RecommendPlayerWidgetUpdateEvent{recommendMetaData=" + this.recommendMetaData + "}";
    }

    /**
     * Any RecommendPlayerWidgetUpdateEvent can compare equal, not only this class, because the
     * other side is read through getRecommendMetaData().
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof RecommendPlayerWidgetUpdateEvent) {
                RecommendPlayerWidgetUpdateEvent that = (RecommendPlayerWidgetUpdateEvent) o;
                RecommendMetaData thisMetaData = this.recommendMetaData;
                RecommendMetaData thatMetaData = that.getRecommendMetaData();
                if (thisMetaData == null) {
                    if (thatMetaData == null) {
                        return true;
                    }
                } else if (thisMetaData.equals(thatMetaData)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns 1000003 XOR the metadata hash. With null metadata the XOR is with 0, so the hash is
     * 1000003, which agrees with equals for two null values.
     */
    public int hashCode() {
        RecommendMetaData thisMetaData = this.recommendMetaData;
        byte nullHash = 0;
        int result = 1000003;
        result ^= thisMetaData == null ? nullHash : this.recommendMetaData.hashCode();
        return result;
    }

    static final class RecommendPlayerWidgetUpdateEventBuilderImpl extends
            Builder {
        private RecommendMetaData recommendMetaData;

        RecommendPlayerWidgetUpdateEventBuilderImpl() {
        }

        /**
         * Returns the builder for chaining; calling it again overwrites the earlier value.
         */
        public Builder setRecommendMetaData(final RecommendMetaData recommendMetaData) {
            this.recommendMetaData = recommendMetaData;
            return this;
        }

        /**
         * Does no validation: if setRecommendMetaData was never called, the event carries null
         * metadata. Each call returns a new event.
         */
        public RecommendPlayerWidgetUpdateEvent build() {
            return new RecommendPlayerWidgetUpdateEventImpl(this.recommendMetaData);
        }
    }
}
