/*
 * Contract for recording a moment/track pair and counting whether that pair has been recorded.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Single;

public interface RecentlyThisMomentRepository {

    void insert(String momentId, String trackId);

    Single<Integer> getCount(String momentId, String trackId);
}
