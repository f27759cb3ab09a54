/*
 * Wraps another LikeItRepository and keeps a LikeIt per content id in a Cache, filling the cache
 * from successful delegate results. A single lookup is answered from the cache when possible. A
 * batch lookup serves the cached ids locally, asks the delegate only for the rest, and then merges
 * and caches the whole result. Toggle and like store the returned value, while cancelLike removes
 * the entry on subscription, so the next query goes to the delegate.
 */
package com.naver.vibe.likeit;

import android.text.TextUtils;

import com.naver.vibe.util.cache.Cache;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CacheLikeItRepository implements LikeItRepository {
    private final LikeItRepository delegate;
    private final Cache<String, LikeIt> cache;

    public CacheLikeItRepository(LikeItRepository delegate) {
        this(delegate, new LikeItCacheImpl());
    }

    public CacheLikeItRepository(LikeItRepository delegate, Cache<String, LikeIt> cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public Single<LikeIt> queryForId(String contentId) {
        // The cache is read when queryForId is called, not when the returned Single is subscribed,
        // so a value cached in between is not seen.
        LikeIt cachedLikeIt = cache.get(contentId);
        return (cachedLikeIt != null)
                ? Single.just(cachedLikeIt)
                : delegate.queryForId(contentId).doOnSuccess((likeIt) -> cacheLikeIt(contentId, likeIt));
    }

    private void cacheLikeIt(String contentId, LikeIt likeIt) throws Exception {
        cache.put(contentId, likeIt);
    }

    @Override
    public Single<List<LikeIt>> queryForIds(String commaSeparatedContentIds) {
        if (commaSeparatedContentIds == null) {
            return Single.just(new ArrayList<>());
        }

        // Example: "a,b,c" with only b cached sends "a,c" to the delegate and yields [A, C, B],
        // with the fetched items first and the cached ones appended.
        List<String> idList = new ArrayList<>(Arrays.asList(TextUtils.split(commaSeparatedContentIds, ",")));
        if (idList.isEmpty()) {
            return Single.just(new ArrayList<>());
        }

        List<String> cachedIds = new ArrayList<>();
        for (String id : idList) {
            if (cache.contains(id)) {
                cachedIds.add(id);
            }
        }

        List<LikeIt> cachedList = new ArrayList<>();
        for (String cachedId : cachedIds) {
            LikeIt likeIt = cache.get(cachedId);
            // get can still return null here, and such an id is skipped rather than added.
            if (likeIt != null) {
                cachedList.add(likeIt);
            }
        }

        if (!idList.isEmpty() && !cachedIds.isEmpty()) {
            idList.removeAll(cachedIds);
        }

        // The delegate is called even when every id was cached; it then receives an empty string.
        return delegate.queryForIds(TextUtils.join(",", idList))
                .map((l) -> mergeLists(cachedList, l))
                .doOnSuccess((l) -> cacheAll(l));
    }

    private static List<LikeIt> mergeLists(List<LikeIt> cachedList, List<LikeIt> fetchedList) throws Exception {
        if (!cachedList.isEmpty()) {
            fetchedList.addAll(cachedList);
        }

        return fetchedList;
    }

    /**
     * Stores each item under its own content id, so items that came from the cache are written
     * back as well.
     */
    private void cacheAll(List<LikeIt> likeItList) throws Exception {
        for (LikeIt likeIt : likeItList) {
            cache.put(likeIt.getContentId(), likeIt);
        }
    }

    @Override
    public Single<LikeIt> toggleForId(String reactionType, String contentId) {
        return delegate.toggleForId(reactionType, contentId)
                .doOnSuccess((likeIt) -> cacheToggled(contentId, likeIt));
    }

    private void cacheToggled(String contentId, LikeIt likeIt) throws Exception {
        cache.put(contentId, likeIt);
    }

    @Override
    public Single<LikeIt> doLike(String reactionType, String contentId) {
        return delegate.doLike(reactionType, contentId)
                .doOnSuccess((likeIt) -> cacheDoLiked(contentId, likeIt));
    }

    private void cacheDoLiked(String contentId, LikeIt likeIt) throws Exception {
        cache.put(contentId, likeIt);
    }

    @Override
    public Single<LikeIt> cancelLike(String reactionType, String contentId) {
        return delegate.cancelLike(reactionType, contentId)
                .doOnSubscribe((disposable) -> evictFromCache(contentId, disposable));
    }

    private void evictFromCache(String contentId, Disposable disposable) throws Exception {
        LikeIt evictedValue = cache.remove(contentId);
    }

    public LikeIt queryForIdOnlyCache(String contentId) {
        return cache.get(contentId);
    }
}
