/*
 * Stores and loads playlist items through the DAO, converting between PlaylistItem and its entity
 * with PlaylistItemMapper. All DAO work runs on one shared single-thread scheduler, so writes run
 * one after another in the order they were submitted. Only the read returns a stream; each write
 * method starts its work and returns at once.
 */
package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.PlaylistItem;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlaylistItemRepositoryImpl implements PlaylistItemRepository {
    private PlaylistItemDao playlistItemDao;
    private Scheduler scheduler;

    public PlaylistItemRepositoryImpl(final PlaylistItemDatabase database) {
        this.playlistItemDao = database.getPlaylistDao();
        // Schedulers.single() is one background thread shared across RxJava, so DAO calls from
        // this class never run in parallel.
        this.scheduler = Schedulers.single();
    }

    @Override
    public Maybe<List<PlaylistItem>> getPlaylistItems() {
        // The query runs on the scheduler only when the caller subscribes, and the entities are
        // then converted to PlaylistItem objects.
        return playlistItemDao.getEntities()
            .subscribeOn(scheduler)
            .map(PlaylistItemMapper::toPlaylistItems);
    }

    @Override
    public void insertPlaylistItems(final List<PlaylistItem> items) {
        Single.fromCallable(() -> items)
            .subscribeOn(scheduler)
            .map(PlaylistItemMapper::toPlaylistItemEntities)
            .doOnSuccess(it -> playlistItemDao.insertAll(it))
            .subscribe();
    }

    @Override
    public void deletePlaylistItemsByChannelId(final String channelId) {
        Single.fromCallable(() -> channelId)
            .subscribeOn(scheduler)
            .doOnSuccess(it -> playlistItemDao.deleteByChannelId(it))
            .subscribe();
    }

    @Override
    public void deleteGarbagePlaylistItems() {
        scheduler.scheduleDirect(() -> playlistItemDao.deleteAll());
    }

    @Override
    public void deletePlaylistItems(final List<PlaylistItem> items) {
        Single.fromCallable(() -> items)
            .subscribeOn(scheduler)
            .flatMap(it -> Observable.fromIterable(it)
                .map(PlaylistItem::getItemId)
                .toList())
            .doOnSuccess(it -> playlistItemDao.deleteInBatches(it))
            .subscribe();
    }
}
