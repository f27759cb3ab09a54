package com.naver.vibe.player.likeit;

import com.naver.vibe.likeit.CacheLikeItRepository;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryImpl;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Single;

import java.util.List;

/**
 * Adds change notification to a cached like repository. Queries pass straight to the delegate.
 * Toggle, like and cancel post a LikeChangedEvent on RxBus after a successful result, so other
 * screens can update. doAfterSuccess posts only after the caller has received the value, and
 * errors post nothing.
 */
public final class PlayerLikeItRepository implements LikeItRepository {

    /**
     * Wraps the network implementation in the cache layer; every call goes through this one
     * delegate.
     */
    private final LikeItRepository delegate = new CacheLikeItRepository(new LikeItRepositoryImpl());

    @Override
    public Single<LikeIt> queryForId(String contentId) {
        return delegate.queryForId(contentId);
    }

    @Override
    public Single<List<LikeIt>> queryForIds(String contentId) {
        return delegate.queryForIds(contentId);
    }

    @Override
    public Single<LikeIt> toggleForId(String contentId, String reactionId) {
        return delegate.toggleForId(contentId, reactionId)
                .doAfterSuccess(PlayerLikeItRepository::notifyLikeChanged);
    }

    private static void notifyLikeChanged(LikeIt result) throws Exception {
        // Toggle uses the single-argument event factory, whereas like and cancel pass false as a
        // second argument.
        RxBus.post(LikeChangedEvent.create(result));
    }

    @Override
    public Single<LikeIt> doLike(String contentId, String reactionId) {
        return delegate.doLike(contentId, reactionId)
                .doAfterSuccess(PlayerLikeItRepository::notifyLiked);
    }

    private static void notifyLiked(LikeIt result) throws Exception {
        // Runs only after the subscriber has handled the result, so LikeViewHelper updates its
        // view before listeners see the event.
        RxBus.post(LikeChangedEvent.create(result, false));
    }

    @Override
    public Single<LikeIt> cancelLike(String contentId, String reactionId) {
        return delegate.cancelLike(contentId, reactionId)
                .doAfterSuccess(PlayerLikeItRepository::notifyCancelled);
    }

    private static void notifyCancelled(LikeIt result) throws Exception {
        // Same event form as notifyLiked; the LikeIt result itself carries whether the item is
        // still liked.
        RxBus.post(LikeChangedEvent.create(result, false));
    }
}
