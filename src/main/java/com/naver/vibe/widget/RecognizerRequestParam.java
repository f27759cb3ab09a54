/*
 * Concrete, immutable RequestParam for the recognizer widget holding only the target ids, with
 * list-based equality and a builder that requires the ids.
 */
package com.naver.vibe.widget;

import com.naver.vibe.widget.RecognizerAppWidgetProvider.RequestParam;

import java.util.List;

final class RecognizerRequestParam extends RequestParam {
    private final List<Integer> targetIds;

    private RecognizerRequestParam(
        List<Integer> targetIds
    ) {
        this.targetIds = targetIds;
    }

    @Override
    public List<Integer> getTargetIds() {
        return targetIds;
    }

    @Override
    public String toString() {
        return "RequestParam{"
            + "targetIds=" + targetIds
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any RecognizerAppWidgetProvider.RequestParam through getTargetIds, so two
        // params are equal exactly when their id lists hold the same ids in the same order.
        if (o instanceof RequestParam) {
            RequestParam that = (RequestParam) o;
            return this.targetIds.equals(that.getTargetIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A single multiply-then-XOR round: 1 * 1000003 = 1000003, which is then XORed with the
        // list's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= targetIds.hashCode();
        return h$;
    }


    static final class RecognizerBuilder extends Builder {
        private List<Integer> targetIds;

        RecognizerBuilder() {
        }

        @Override
        public Builder setTargetIds(List<Integer> targetIds) {
            if (targetIds == null) {
                throw new NullPointerException("Null targetIds");
            }
            this.targetIds = targetIds;
            return this;
        }

        @Override
        public RequestParam build() {
            // setTargetIds already rejects null, so this fails only when the setter was never
            // called, with the message "Missing required properties: targetIds".
            String missing = "";
            if (this.targetIds == null) {
                missing += " targetIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RecognizerRequestParam(
                this.targetIds);
        }
    }
}
