/*
 * Decorates another LikeItRepository. Queries pass straight through. Each reaction change that
 * succeeds is routed to handleDislike, which calls the subclass hook doOnDislike only for the
 * "toobad" reaction type. The overrides are final, so subclasses can change behaviour only through
 * doOnDislike.
 */
package com.naver.vibe.likeit

import io.reactivex.Single

/**
 * 싫어요가 된 후 제외 처리를 해주는 래퍼
 */
abstract class DislikeActionLikeItRepository(
        private val likeItRepository: LikeItRepository
) : LikeItRepository {

    final override fun queryForId(contentId: String?): Single<LikeIt> {
        return likeItRepository.queryForId(contentId)
    }

    final override fun queryForIds(contentIds: String?): Single<List<LikeIt>> {
        return likeItRepository.queryForIds(contentIds)
    }

    final override fun toggleForId(@LikeItReactionType reactionType: String?, contentsId: String?): Single<LikeIt> {
        // The include flag comes from the toggled result: if isReacted returns false after the
        // toggle, the reaction was removed and the content counts as included again.
        return likeItRepository.toggleForId(reactionType, contentsId)
                .doAfterSuccess { likeIt -> handleDislike(reactionType, contentsId, !likeIt.isReacted(reactionType)) }
    }

    final override fun doLike(@LikeItReactionType reactionType: String?, contentsId: String?): Single<LikeIt> {
        // doLike always reports exclusion and cancelLike always reports inclusion; a failed call
        // never reaches the hook, since doAfterSuccess runs only on success.
        return likeItRepository.doLike(reactionType, contentsId).doAfterSuccess { handleDislike(reactionType, contentsId, false) }
    }

    final override fun cancelLike(@LikeItReactionType reactionType: String?, contentsId: String?): Single<LikeIt> {
        return likeItRepository.cancelLike(reactionType, contentsId).doAfterSuccess { handleDislike(reactionType, contentsId, true) }
    }

    private fun handleDislike(@LikeItReactionType reactionType: String?, contentsId: String?, isInclude: Boolean) {
        if (reactionType == "toobad") {
            doOnDislike(contentsId, isInclude)
        }
    }

    /**
     * 싫어요를 눌렀을때 후속처리
     * @param contentsId 싫어요를 누른 아이템의 ContentsId
     * @param include 싫어요가 취소되어 다시 포함되는 경우 true
     */
    protected abstract fun doOnDislike(contentsId: String?, include: Boolean)
}
