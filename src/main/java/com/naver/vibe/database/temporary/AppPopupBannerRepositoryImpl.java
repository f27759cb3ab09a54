/*
 * Turns an id and a lifetime in seconds into a banner entity and writes it through the DAO on an
 * RxJava single-thread scheduler. Reads pass the current time, so the DAO returns only a banner
 * that has not expired.
 */
package com.naver.vibe.database.temporary;

import com.naver.vibe.util.DateUtils;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class AppPopupBannerRepositoryImpl implements AppPopupBannerRepository {

    private AppPopupBannerDao dao;

    private Scheduler scheduler;

    public AppPopupBannerRepositoryImpl(LocalTemporaryDatabase localTemporaryDatabase) {
        dao = localTemporaryDatabase.getAppPopupBannerDao();
        scheduler = Schedulers.single();
    }

    @Override
    public Maybe<AppPopupBannerEntity> getEntity(final int id) {
        // The time is read when the Maybe is built, not when it is subscribed.
        return dao.getBanner(id, new Date().getTime());
    }

    @Override
    public void insert(int id, int expiredSec) {

        final AppPopupBannerEntity bannerEntity = new AppPopupBannerEntity();

        bannerEntity.setId(id);
        bannerEntity.setExpiredDate(DateUtils.newInstance().add(Calendar.SECOND, expiredSec).toDate());
        bannerEntity.setInsertDate(new Date());

        // Fire-and-forget: insert returns before the row is written, and writes queue in order on
        // the one scheduler thread.
        Single.just(bannerEntity)
              .subscribeOn(scheduler)
              .doOnSuccess(this::insertBanner)
              .subscribe();
    }

    private void insertBanner(AppPopupBannerEntity bannerEntity) throws Exception {
        dao.insert(bannerEntity);
    }
}
