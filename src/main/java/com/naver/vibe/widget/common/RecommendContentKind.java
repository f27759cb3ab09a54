/*
 * Each kind of recommended content pairs a priority number with a max count; for example,
 * RECOMMEND_PLAYLIST has priority 1 and max count 2.
 */
package com.naver.vibe.widget.common;

public enum RecommendContentKind {
    MIX_TAPE(0, 5),
    RECOMMEND_PLAYLIST(1, 2),
    BILLBOARD_SECONDARY(2, 5),
    ;
    private final Integer priority;
    private final int maxCount;

    RecommendContentKind(Integer priority, int maxCount) {
        this.priority = priority;
        this.maxCount = maxCount;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
