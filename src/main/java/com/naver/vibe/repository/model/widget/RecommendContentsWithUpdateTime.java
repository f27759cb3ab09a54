/*
 * Pairs a list of recommendation entries with an update time; error() builds the value used for
 * failures, an empty list with update time 0.
 */
package com.naver.vibe.repository.model.widget;

import java.util.Collections;
import java.util.List;

public class RecommendContentsWithUpdateTime {

    private List<RecommendContent> mRecommendContents;

    private long mUpdateTime = 0L;

    public RecommendContentsWithUpdateTime(List<RecommendContent> content, long updateTime) {
        mRecommendContents = content;
        mUpdateTime = updateTime;
    }

    public List<RecommendContent> getRecommendContents() {
        return mRecommendContents;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public static RecommendContentsWithUpdateTime error() {
        return new RecommendContentsWithUpdateTime(Collections.<RecommendContent>emptyList(), 0L);
    }
}
