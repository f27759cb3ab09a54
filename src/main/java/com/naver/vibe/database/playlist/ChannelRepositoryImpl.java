/*
 * Connects Channel objects to the channel DAO, converting them with ChannelConverter. All work
 * runs on a single-thread scheduler, so database operations run one at a time in the order they
 * were submitted. Each write method builds a Single, subscribes to it at once and returns without
 * waiting, so callers get no result or completion signal.
 */
package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.Channel;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChannelRepositoryImpl implements ChannelRepository {
    private ChannelDao channelDao;
    private Scheduler scheduler;

    public ChannelRepositoryImpl(PlaylistItemDatabase database) {
        channelDao = database.getChannelDao();
        // Schedulers.single() is one shared worker thread, so reads and writes from this
        // repository are queued behind each other.
        scheduler = Schedulers.single();
    }
    @Override
    public Maybe<List<Channel>> getChannels() {
        // subscribeOn moves the query onto the single scheduler, and the conversion to channels
        // runs there as well.
        return channelDao.getEntities()
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .map(ChannelConverter::toChannelList);
    }

    @Override
    public void insertChannels(List<Channel> channels) {
        Single.just(channels)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .map(ChannelConverter::toEntityList)
                .doOnSuccess((entities) -> this.insertEntities(entities))
                .subscribe();
    }

    private void insertEntities(List entities) throws Exception {
        channelDao.insertAll(entities);
    }

    @Override
    public void updateChannel(Channel channel) {
        Single.just(channel)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .map(ChannelConverter::toEntity)
                .doOnSuccess((entity) -> this.updateEntity(entity))
                .subscribe();
    }

    private void updateEntity(ChannelEntity channelEntity) throws Exception {
        channelDao.update(channelEntity);
    }

    @Override
    public void deleteChannelById(String channelId) {
        Single.just(channelId)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .doOnSuccess((id) -> this.deleteEntityById(id))
                .subscribe();
    }

    private void deleteEntityById(String id) throws Exception {
        channelDao.deleteByChannelId(id);
    }
}
