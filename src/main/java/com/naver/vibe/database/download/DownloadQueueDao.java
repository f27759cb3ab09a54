/*
 * Queue table access: read up to max entries, insert in bulk, update or delete one entry, and
 * clear all entries.
 */
package com.naver.vibe.database.download;

import io.reactivex.Maybe;

import java.util.List;

public interface DownloadQueueDao {

    /**
     * max caps how many entries the Maybe's list can hold.
     */
    Maybe<List<DownloadQueueEntity>> getQueueEntities(int max);

    void insertAll(List<DownloadQueueEntity> entities);

    void update(DownloadQueueEntity entity);

    void delete(DownloadQueueEntity entity);

    void deleteAll();
}
