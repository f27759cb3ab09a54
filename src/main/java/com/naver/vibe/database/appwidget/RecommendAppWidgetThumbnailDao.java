/*
 * Declares the thumbnail table's bulk insert, priority-sorted read and delete-all operations.
 */
package com.naver.vibe.database.appwidget;

import java.util.List;

public interface RecommendAppWidgetThumbnailDao {

    void insertAll(List<RecommendAppWidgetThumbnailEntity> entities);

    List<RecommendAppWidgetThumbnailEntity> getSortedEntities();

    int deleteAll();

}
