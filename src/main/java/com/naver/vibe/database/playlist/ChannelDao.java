/*
 * Declares the channel table operations: a deferred read of every row, a bulk insert, a single-row
 * update and deletes.
 */
package com.naver.vibe.database.playlist;

import io.reactivex.Maybe;

import java.util.List;

public interface ChannelDao {
    Maybe<List<ChannelEntity>> getEntities();

    void insertAll(List<ChannelEntity> entities);

    void update(ChannelEntity entity);

    int deleteByChannelId(String channelId);

    int deleteAll();
}
