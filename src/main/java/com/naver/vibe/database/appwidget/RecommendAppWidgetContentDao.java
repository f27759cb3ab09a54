/*
 * Data access for recommendation contents: a bulk insert, a delete of every row that returns the
 * removed-row count, and a read of all rows.
 */
package com.naver.vibe.database.appwidget;

import java.util.List;

public interface RecommendAppWidgetContentDao {
    void insertAll(List<RecommendAppWidgetContentEntity> entities);

    int deleteAll();

    /**
     * 노출 순서(display_priority) 오름차순 정렬
     */
    List<RecommendAppWidgetContentEntity> getSortedEntities();
}
