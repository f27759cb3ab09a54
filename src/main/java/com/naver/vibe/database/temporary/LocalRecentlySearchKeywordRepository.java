/*
 * Static entry point for recent search keywords, backed by a repository held in an enum singleton
 * that init must set first. Reads run on the io scheduler and deliver on the main thread. Add and
 * clear are Completables that make the repository call on the subscribing thread when subscribed.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class LocalRecentlySearchKeywordRepository {

    enum Internal {
        INSTANCE;

        private RecentlySearchKeywordRepository mRecentlyKeywordRepository;

        private synchronized void initInternal(LocalTemporaryDatabase localDatabase) {
            mRecentlyKeywordRepository = new RecentlySearchKeywordRepositoryImpl(localDatabase);
        }

        public Single<List<String>> getRecentlySearchKeywords() {
            // Flattens the stored list into single keywords, keeps only the first occurrence of
            // each, and stops after five. For example, [a, b, a, c, d, e, f] gives [a, b, c, d,
            // e]; fewer distinct keywords give a shorter list.
            return mRecentlyKeywordRepository.getRecentlySearchKeywords()
                                             .subscribeOn(Schedulers.io())
                                             .toObservable()
                                             .flatMap(Observable::fromIterable)
                                             .distinct(keyword -> keyword)
                                             .take(5)
                                             .toList()
                                             .observeOn(AndroidSchedulers.mainThread());
        }

        public void addRecentlySearchKeyword(String keyword) {
            // The single keyword goes in as a one-element list.
            mRecentlyKeywordRepository.insertRecentlySearchKeywords(Collections.singletonList(keyword));
        }

        public void clearRecentlySearchKeywords() {
            mRecentlyKeywordRepository.deleteRecentlySearchKeywords();
        }
    }

    public static Single<List<String>> getRecentlySearchKeywords() {
        return Internal.INSTANCE.getRecentlySearchKeywords();
    }

    public static Completable addRecentlySearchKeyword(String keyword) {
        // Completable.create catches an exception from the repository, including the one from a
        // missing init, and delivers it as an error instead of completion.
        return Completable.create(e -> addKeywordAndComplete(keyword, e));
    }

    private static void addKeywordAndComplete(String keyword, CompletableEmitter e) throws Exception {
        Internal.INSTANCE.addRecentlySearchKeyword(keyword);
        e.onComplete();
    }

    public static Completable clearRecentlySearchKeywords() {
        return Completable.create(e -> clearKeywordsAndComplete(e));
    }

    private static void clearKeywordsAndComplete(CompletableEmitter e) throws Exception {
        Internal.INSTANCE.clearRecentlySearchKeywords();
        e.onComplete();
    }

    public static void init(LocalTemporaryDatabase database) {
        Internal.INSTANCE.initInternal(database);
    }
}
