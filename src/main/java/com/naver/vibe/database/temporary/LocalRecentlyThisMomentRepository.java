/*
 * Static entry point for counting and recording this-moment entries by id and section title. It
 * works through a repository held in an enum singleton that init must set first.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalRecentlyThisMomentRepository {

    enum Internal {
        INSTANCE;

        private RecentlyThisMomentRepository mRecentlyThisMomentRepository;

        private synchronized void initInternal(LocalTemporaryDatabase localDatabase) {
            mRecentlyThisMomentRepository = new RecentlyThisMomentRepositoryImpl(localDatabase);
        }

        public Single<Integer> getRecentlyThisMoment(String thisMomentId, String sectionTitle) {
            // The count query subscribes on the io scheduler, and its result arrives on the main
            // thread.
            return mRecentlyThisMomentRepository.getCount(thisMomentId, sectionTitle)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread());
        }

        public void addRecentlyThisMoment(String thisMomentId, String sectionTitle) {
            mRecentlyThisMomentRepository.insert(thisMomentId, sectionTitle);
        }
    }

    public static Single<Integer> getRecentlyThisMoment(String thisMomentId, String sectionTitle) {
        return Internal.INSTANCE.getRecentlyThisMoment(thisMomentId, sectionTitle);
    }

    /**
     * Unlike the read, this is a direct call with no scheduler or Completable, so insert is
     * invoked on the caller's thread.
     */
    public static void addRecentlyThisMoment(String thisMomentId, String sectionTitle) {
        Internal.INSTANCE.addRecentlyThisMoment(thisMomentId, sectionTitle);
    }

    public static void init(LocalTemporaryDatabase database) {
        Internal.INSTANCE.initInternal(database);
    }
}
