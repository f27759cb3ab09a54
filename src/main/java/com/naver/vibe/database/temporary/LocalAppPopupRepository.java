/*
 * Static entry point for popup banners, backed by a repository held in an enum singleton. init
 * must run before the other methods; until then the repository field is null.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalAppPopupRepository {

    enum Internal {
        INSTANCE;

        private AppPopupBannerRepository mBannerRepository;

        private synchronized void initInternal(LocalTemporaryDatabase localDatabase) {
            mBannerRepository = new AppPopupBannerRepositoryImpl(localDatabase);
        }

        public void addBanner(int id, int expiredSec) {
            mBannerRepository.insert(id, expiredSec);
        }

        /**
         * Emits true when no unexpired banner with this id exists, because it was never added or
         * is past its expiry. Emits false when one is found.
         */
        public Single<Boolean> isExpiredDate(int id) {
            return mBannerRepository.getEntity(id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(AppPopupBannerEntity::getExpiredDate)
                                    .isEmpty();
        }
    }

    /**
     * Completes once the insert has been handed to the repository, which writes it later on its
     * own thread. The handoff runs on whatever thread subscribes.
     */
    public static Completable addBanner(int id, int expiredSec) {
        return Completable.create(e -> addBannerAndComplete(id, expiredSec, e));
    }

    private static void addBannerAndComplete(int id, int expiredSec, CompletableEmitter e) throws Exception {
        Internal.INSTANCE.addBanner(id, expiredSec);
        e.onComplete();
    }

    public static Single<Boolean> isEmptyOrExpired(int id) {
        return Internal.INSTANCE.isExpiredDate(id);
    }

    public static void init(LocalTemporaryDatabase database) {
        Internal.INSTANCE.initInternal(database);
    }
}
