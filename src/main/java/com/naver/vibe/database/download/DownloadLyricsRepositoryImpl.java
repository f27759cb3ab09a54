/*
 * Runs lyric reads and writes on RxJava's shared single-thread scheduler and converts between the
 * lyric model and stored rows. getLyrics defers its query until subscription, while insert and
 * delete are queued and return at once with no result.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.repository.model.Lyric;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class DownloadLyricsRepositoryImpl implements DownloadLyricsRepository {

    private DownloadLyricsDao dao;
    private Scheduler scheduler;

    public DownloadLyricsRepositoryImpl(DownloadDatabase database) {
        dao = database.getLyricsDao();
        scheduler = Schedulers.single();
    }

    @Override
    public Maybe<Lyric> getLyrics(String trackId) {
        return dao.getEntity(trackId)
                .subscribeOn(scheduler)
                .map(DownloadLyricsConverter::toLyric);
    }

    @Override
    public void insert(Lyric lyrics) {
        scheduler.scheduleDirect(() -> saveLyric(lyrics));
    }

    private void saveLyric(Lyric lyrics) {
        dao.insert(DownloadLyricsConverter.toEntity(lyrics));
    }

    @Override
    public void delete(Lyric lyrics) {
        scheduler.scheduleDirect(() -> deleteLyric(lyrics));
    }

    /**
     * A full entity is built, but the delete matches on track id alone, so only the lyric's track
     * id matters here.
     */
    private void deleteLyric(Lyric lyrics) {
        dao.delete(DownloadLyricsConverter.toEntity(lyrics));
    }
}
