/*
 * Contract for reading recent keywords as plain strings, adding a batch of them, and clearing them
 * all.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Maybe;

import java.util.List;

public interface RecentlySearchKeywordRepository {
    Maybe<List<String>> getRecentlySearchKeywords();

    void insertRecentlySearchKeywords(List<String> keywords);

    void deleteRecentlySearchKeywords();
}
