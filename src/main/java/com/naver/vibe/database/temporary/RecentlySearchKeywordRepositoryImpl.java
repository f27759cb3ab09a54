/*
 * Implements the keyword contract with the keyword DAO and runs all its work on RxJava's
 * single-thread scheduler, so queued reads, inserts and deletes execute one at a time in order.
 * Reads return a lazy Maybe of strings. Writes are fire-and-forget and return before the database
 * changes.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecentlySearchKeywordRepositoryImpl implements RecentlySearchKeywordRepository {
    private RecentlySearchKeywordDao dao;
    private Scheduler scheduler;

    public RecentlySearchKeywordRepositoryImpl(LocalTemporaryDatabase database) {
        dao = database.getRecentlySearchKeywordDao();
        scheduler = Schedulers.single();
    }

    @Override
    public Maybe<List<String>> getRecentlySearchKeywords() {
        return dao.getEntities()
                .subscribeOn(scheduler)
                .map(RecentlySearchKeywordMapper::toKeywords);
    }

    private void clearKeywords() {
        dao.deleteAll();
    }

    @Override
    public void deleteRecentlySearchKeywords() {
        scheduler.scheduleDirect(this::clearKeywords);
    }

    @Override
    public void insertRecentlySearchKeywords(List<String> keywords) {
        // subscribe() has no error handler, so a failed insert is reported to RxJava's global
        // error handler, not to the caller.
        Single.just(keywords)
                .subscribeOn(scheduler)
                .map(RecentlySearchKeywordMapper::toEntities)
                .doOnSuccess(this::saveKeywords)
                .subscribe();
    }

    private void saveKeywords(List<RecentlySearchKeywordEntity> entities) throws Exception {
        dao.insertAll(entities);
    }
}
