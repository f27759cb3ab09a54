package com.naver.vibe.database.playlist;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

/**
 * Data access for playlist items. deleteInBatches wraps deleteByIds so that large id lists stay
 * under the SQLite parameter limit.
 */
public abstract class PlaylistItemDao {

    /**
     * Get all playlist item entities.
     *
     * @return Maybe of List of PlaylistItemEntity object.
     */
    abstract Maybe<List<PlaylistItemEntity>> getEntities();

    /**
     * Insert all playlist item entities.
     *
     * @param entities List of PlaylistItemEntity object to insert into database.
     */
    abstract void insertAll(List<PlaylistItemEntity> entities);


    /**
     * Delete playlist item entities by ids.
     *
     * @param ids List of IDs to remove from database.
     *
     * @return The number of affected rows.
     */
    abstract int deleteByIds(List<Long> ids);

    /**
     * Delete playlist item entities by ids.
     *
     * The ids are deleted in chunks of at most 999 and the counts are summed.
     *
     * @param ids List of IDs to remove from database.
     *
     * @return The number of affected rows.
     */
    int deleteInBatches(List<Long> ids) {
        // Chunks of 999 stay within SQLite's default limit on bound parameters. For example, 2500
        // ids run as 999, 999 and 502 deletes, and their counts are summed. An empty list runs no
        // delete and returns the seed 0. blockingGet blocks the calling thread until every chunk
        // is done.
        return Observable
                .fromIterable(ids)
                .buffer(999)
                .map(this::deleteByIds)
                .reduce(0, PlaylistItemDao::sum)
                .blockingGet();
    }
    private static Integer sum(Integer a, Integer b) throws Exception {
        return a + b;
    }


    /**
     * Delete particular channel's playlist.
     *
     * @param channelId Channel id of playlist to be deleted.
     *
     * @return The number of affected rows.
     */
    abstract int deleteByChannelId(String channelId);

    abstract int deleteAll();
}
