/*
 * Implements the moment/track contract with its DAO. insert hands the write to RxJava's io
 * scheduler and returns at once, so a getCount made right afterwards may not see it yet. getCount
 * returns the DAO's Single without scheduling, so it runs on whichever thread subscribes.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class RecentlyThisMomentRepositoryImpl implements RecentlyThisMomentRepository {

    private RecentlyThisMomentDao mRecentlyThisMomentDao;

    private Scheduler scheduler;

    public RecentlyThisMomentRepositoryImpl(LocalTemporaryDatabase database) {
        mRecentlyThisMomentDao = database.getRecentlyThisMomentDao();
        scheduler = Schedulers.io();
    }

    @Override
    public Single<Integer> getCount(String momentId, String trackId) {
        return mRecentlyThisMomentDao.getCount(momentId, trackId);
    }

    private void insertMoment(final String momentId, final String trackId) {
        mRecentlyThisMomentDao.insert(new RecentlyThisMomentEntity(momentId, trackId));
    }

    @Override
    public void insert(String momentId, String trackId) {
        scheduler.scheduleDirect(() -> insertMoment(momentId, trackId));
    }
}
