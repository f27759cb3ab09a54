/*
 * Reactive interface for reading and changing like state by id. Each one-argument default forwards
 * to the typed variant with LIKE.
 */
package com.naver.vibe.likeit;

import io.reactivex.Single;

import java.util.List;

public interface LikeItRepository {

    Single<LikeIt> queryForId(String id);
    /**
     * Takes all ids in one string rather than a list.
     */
    Single<List<LikeIt>> queryForIds(String ids);
    default Single<LikeIt> toggleForId(String id) {
        return toggleForId(LikeItReactionType.LIKE, id);
    }
    Single<LikeIt> toggleForId(@LikeItReactionType String likeItReaction, String id);
    default Single<LikeIt> doLike(String id) {
        return doLike(LikeItReactionType.LIKE, id);
    }
    Single<LikeIt> doLike(@LikeItReactionType String likeItReaction, String id);
    default Single<LikeIt> cancelLike(String id) {
        return cancelLike(LikeItReactionType.LIKE, id);
    }
    Single<LikeIt> cancelLike(@LikeItReactionType String likeItReaction, String id);

}
