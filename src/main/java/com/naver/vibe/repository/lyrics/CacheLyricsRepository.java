/*
 * Wraps another LyricsRepository with a cache lookup. A hit returns the cached item directly, and
 * a miss queries the delegate and stores whatever item it emits.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.util.cache.Cache;

import io.reactivex.Maybe;

public class CacheLyricsRepository implements LyricsRepository {

    private LyricsRepository delegate;

    private Cache<String, LyricsItem> cache;

    public CacheLyricsRepository(LyricsRepository delegate) {
        this(delegate, new LyricsCacheImpl());
    }

    public CacheLyricsRepository(LyricsRepository delegate, Cache<String, LyricsItem> cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public Maybe<LyricsItem> queryForId(String trackId) {

        // The cache is checked when queryForId is called, not when the Maybe is subscribed, so hit
        // or miss is fixed at call time.
        if (cache.contains(trackId)) {
            return Maybe.just(cache.get(trackId));
        } else {
            return delegate.queryForId(trackId)
                           .doOnSuccess(this::cacheItem);
        }
    }

    private void cacheItem(LyricsItem item) throws Exception {
        // Stored under the item's own content id, not the trackId argument. The parser sets that
        // id from the lyric's track id.
        cache.put(item.getContentId(), item);
    }
}
