/*
 * Concrete, immutable RequestParam for the player widget, holding the target ids and optional
 * player metadata, with value-based equality and a builder that requires only the ids.
 */
package com.naver.vibe.widget;

import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.widget.PlayerAppWidgetProvider.RequestParam;

import java.util.List;

final class PlayerRequestParam extends RequestParam {
    private final List<Integer> targetIds;
    private final PlayerMetaData playerMetaData;

    private PlayerRequestParam(
        List<Integer> targetIds,
        PlayerMetaData playerMetaData
    ) {
        this.targetIds = targetIds;
        this.playerMetaData = playerMetaData;
    }

    @Override
    public List<Integer> getTargetIds() {
        return targetIds;
    }

    @Nullable
    @Override
    public PlayerMetaData getPlayerMetaData() {
        return playerMetaData;
    }

    @Override
    public String toString() {
        return "RequestParam{"
            + "targetIds=" + targetIds + ", "
            + "playerMetaData=" + playerMetaData
            + "}";
    }

    /**
     * Equality holds against any PlayerAppWidgetProvider.RequestParam through its getters, not
     * just this class: the id lists must be equal in order, and the metadata equal or both null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestParam) {
            RequestParam that = (RequestParam) o;
            return this.targetIds.equals(that.getTargetIds())
                && (this.playerMetaData == null ? that.getPlayerMetaData() == null : this.playerMetaData.equals(that.getPlayerMetaData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field with a multiply by 1000003 followed by an XOR, and null metadata
        // contributes 0. For example, h starts at 1, becomes 1000003, is XORed with the id list's
        // hash, and the next multiply may wrap past the int range without error.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= targetIds.hashCode();
        h$ *= 1000003;
        h$ ^= (playerMetaData == null) ? 0 : playerMetaData.hashCode();
        return h$;
    }


    static final class PlayerBuilder extends Builder {
        private List<Integer> targetIds;
        private PlayerMetaData playerMetaData;

        PlayerBuilder() {
        }

        @Override
        public Builder setTargetIds(List<Integer> targetIds) {
            // Rejects null at once, so build() can find the ids missing only if this setter was
            // never called.
            if (targetIds == null) {
                throw new NullPointerException("Null targetIds");
            }
            this.targetIds = targetIds;
            return this;
        }

        @Override
        public Builder setPlayerMetaData(PlayerMetaData playerMetaData) {
            this.playerMetaData = playerMetaData;
            return this;
        }

        @Override
        public RequestParam build() {
            // Only targetIds is required: new PlayerBuilder().build() throws IllegalStateException
            // with "Missing required properties: targetIds". The list is stored by reference.
            String missing = "";
            if (this.targetIds == null) {
                missing += " targetIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PlayerRequestParam(
                this.targetIds,
                this.playerMetaData);
        }
    }
}
