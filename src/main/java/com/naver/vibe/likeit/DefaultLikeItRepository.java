/*
 * Wraps another LikeItRepository and adds two behaviours. A failed single lookup turns into an
 * empty LikeIt built with default values. Every successful toggle, like or cancel posts a
 * LikeChangedEvent on RxBus carrying the returned value. Batch lookups pass through unchanged,
 * errors included.
 */
package com.naver.vibe.likeit;

import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Single;

import java.util.List;

public final class DefaultLikeItRepository implements LikeItRepository {
    private final LikeItRepository delegate;

    public DefaultLikeItRepository(LikeItRepository delegate) {
        this.delegate = delegate;
    }

    @Override
    public Single<LikeIt> queryForId(String contentId) {
        return delegate.queryForId(contentId)
                .onErrorReturnItem(LikeIt.builder().build());
    }

    @Override
    public Single<List<LikeIt>> queryForIds(String commaSeparatedContentIds) {
        return delegate.queryForIds(commaSeparatedContentIds);
    }

    @Override
    public Single<LikeIt> toggleForId(String reactionType, String contentId) {
        return delegate.toggleForId(reactionType, contentId)
                .doAfterSuccess((likeIt) -> postToggleChange(likeIt));
    }

    private static void postToggleChange(LikeIt likeIt) throws Exception {
        RxBus.post(LikeChangedEvent.create(likeIt));
    }

    @Override
    public Single<LikeIt> doLike(String reactionType, String contentId) {
        return delegate.doLike(reactionType, contentId)
                .doAfterSuccess((likeIt) -> postDoLikeChange(likeIt));
    }

    private static void postDoLikeChange(LikeIt likeIt) throws Exception {
        RxBus.post(LikeChangedEvent.create(likeIt));
    }

    @Override
    public Single<LikeIt> cancelLike(String reactionType, String contentId) {
        return delegate.cancelLike(reactionType, contentId)
                .doAfterSuccess((likeIt) -> postCancelChange(likeIt));
    }

    private static void postCancelChange(LikeIt likeIt) throws Exception {
        RxBus.post(LikeChangedEvent.create(likeIt));
    }
}
