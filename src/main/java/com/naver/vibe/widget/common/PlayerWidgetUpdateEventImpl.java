/*
 * Immutable event carrying one PlayerMetaData, built through the nested builder because the
 * constructor is private. Equality and hashing depend on the metadata alone, so two events with
 * equal metadata, or both with null metadata, are equal and hash alike.
 */
package com.naver.vibe.widget.common;

import com.naver.vibe.repository.model.widget.PlayerMetaData;

final class PlayerWidgetUpdateEventImpl extends PlayerWidgetUpdateEvent {
    private final PlayerMetaData metaData;

    private PlayerWidgetUpdateEventImpl(final PlayerMetaData metaData) {
        this.metaData = metaData;
    }

    public PlayerMetaData getMetaData() {
        return this.metaData;
    }

    public String toString() {
        return "PlayerWidgetUpdateEvent{metaData=" + this.metaData + "}";
    }

    /**
     * Accepts any PlayerWidgetUpdateEvent, not only this class, and reads the other side through
     * getMetaData(). A null on one side and a non-null value on the other are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof PlayerWidgetUpdateEvent) {
                PlayerWidgetUpdateEvent that = (PlayerWidgetUpdateEvent)o;
                PlayerMetaData thisMetaData = this.metaData;
                PlayerMetaData thatMetaData = that.getMetaData();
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
     * Returns 1000003 XOR the metadata hash; null metadata XORs with 0, which leaves 1000003.
     */
    public int hashCode() {
        PlayerMetaData thisMetaData = this.metaData;
        byte nullHash = 0;
        int result = 1000003;
        result ^= thisMetaData == null ? nullHash : this.metaData.hashCode();
        return result;
    }

    static final class PlayerWidgetUpdateEventBuilderImpl extends Builder {
        private PlayerMetaData metaData;

        PlayerWidgetUpdateEventBuilderImpl() {
        }

        public Builder setMetaData(final PlayerMetaData metaData) {
            this.metaData = metaData;
            return this;
        }

        /**
         * Nothing is checked, so building without setMetaData yields an event whose metadata is
         * null.
         */
        public PlayerWidgetUpdateEvent build() {
            return new PlayerWidgetUpdateEventImpl(this.metaData);
        }
    }
}
