/*
 * Concrete, immutable RequestParam for the recommendation widget, holding optional player and
 * recommendation metadata plus the required target ids. Equality and hashing cover all three
 * fields. The nested builder rejects null ids when they are set and refuses to build without them.
 */
package com.naver.vibe.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.model.widget.RecommendMetaData;
import com.naver.vibe.widget.RecommendAppWidgetProvider.RequestParam;

import java.util.List;

final class RecommendRequestParam extends RequestParam {
    private final PlayerMetaData playerMetaData;
    private final RecommendMetaData recommendMetaData;
    /**
     * Never null once built, because setTargetIds throws on null and build() refuses an unset
     * list.
     */
    private final List<Integer> targetIds;

    private RecommendRequestParam(
        PlayerMetaData playerMetaData,
        RecommendMetaData recommendMetaData,
        List<Integer> targetIds
    ) {
        this.playerMetaData = playerMetaData;
        this.recommendMetaData = recommendMetaData;
        this.targetIds = targetIds;
    }

    @Nullable
    @Override
    public PlayerMetaData getPlayerMetaData() {
        return playerMetaData;
    }

    @Nullable
    @Override
    public RecommendMetaData getRecommendMetaData() {
        return recommendMetaData;
    }

    @NonNull
    @Override
    public List<Integer> getTargetIds() {
        return targetIds;
    }

    @Override
    public String toString() {
        return "RequestParam{"
            + "playerMetaData=" + playerMetaData + ", "
            + "recommendMetaData=" + recommendMetaData + ", "
            + "targetIds=" + targetIds
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RecommendAppWidgetProvider.RequestParam and compares through its getters:
        // each metadata value must be equal or both null, and the id lists must match element by
        // element in order.
        if (o instanceof RequestParam) {
            RequestParam that = (RequestParam) o;
            return (this.playerMetaData == null ? that.getPlayerMetaData() == null : this.playerMetaData.equals(that.getPlayerMetaData()))
                && (this.recommendMetaData == null ? that.getRecommendMetaData() == null : this.recommendMetaData.equals(that.getRecommendMetaData()))
                && this.targetIds.equals(that.getTargetIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs three multiply-by-1000003-then-XOR rounds in field order, with nulls contributing
        // 0. With both metadata null, h goes 1, then 1000003, then 1000003*1000003 wrapped to int,
        // then that value times 1000003 XOR the list hash. Changing the field order changes every
        // hash but not equality.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (playerMetaData == null) ? 0 : playerMetaData.hashCode();
        h$ *= 1000003;
        h$ ^= (recommendMetaData == null) ? 0 : recommendMetaData.hashCode();
        h$ *= 1000003;
        h$ ^= targetIds.hashCode();
        return h$;
    }


    static final class RecommendBuilder extends Builder {
        private PlayerMetaData playerMetaData;
        private RecommendMetaData recommendMetaData;
        private List<Integer> targetIds;

        RecommendBuilder() {
        }

        @Override
        public Builder setPlayerMetaData(PlayerMetaData playerMetaData) {
            this.playerMetaData = playerMetaData;
            return this;
        }

        @Override
        public Builder setRecommendMetaData(RecommendMetaData recommendMetaData) {
            this.recommendMetaData = recommendMetaData;
            return this;
        }

        @Override
        public Builder setTargetIds(List<Integer> targetIds) {
            // Fails fast on null, so the NullPointerException surfaces at the bad call and not
            // later at build().
            if (targetIds == null) {
                throw new NullPointerException("Null targetIds");
            }
            this.targetIds = targetIds;
            return this;
        }

        @Override
        public RequestParam build() {
            // Only targetIds is checked: new RecommendBuilder().setPlayerMetaData(m).build()
            // throws IllegalStateException "Missing required properties: targetIds", while both
            // metadata values may stay null. Values pass by reference into the new instance.
            String missing = "";
            if (this.targetIds == null) {
                missing += " targetIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RecommendRequestParam(
                this.playerMetaData,
                this.recommendMetaData,
                this.targetIds);
        }
    }
}
