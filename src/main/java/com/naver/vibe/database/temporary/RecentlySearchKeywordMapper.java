/*
 * Converts between keyword strings and keyword entities, keeping list order in both directions.
 * toEntities leaves every id at 0 so each insert gets a new row, and toKeywords drops the ids. A
 * null keyword string becomes an entity with a null keyword, and back again.
 */
package com.naver.vibe.database.temporary;

import java.util.ArrayList;
import java.util.List;

class RecentlySearchKeywordMapper {
    static List<String> toKeywords(List<RecentlySearchKeywordEntity> entities) {
        List<String> keywords = new ArrayList<>();
        for (RecentlySearchKeywordEntity entity : entities) {
            keywords.add(entity.getKeyword());
        }
        return keywords;
    }

    static List<RecentlySearchKeywordEntity> toEntities(List<String> keywords) {
        List<RecentlySearchKeywordEntity> entities = new ArrayList<>();
        for (String keyword : keywords) {
            RecentlySearchKeywordEntity entity = new RecentlySearchKeywordEntity();
            entity.setKeyword(keyword);
            entities.add(entity);
        }
        return entities;
    }
}
