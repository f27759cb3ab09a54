/*
 * Builds like-it repositories by layering decorators: implementation, default wrapper, dislike
 * toasts, and optionally a cache outermost.
 */
package com.naver.vibe.likeit

object LikeItRepositoryFactory {

    @JvmStatic
    fun createDefault(): LikeItRepository {
        return DislikeToastActionLikeItRepository(DefaultLikeItRepository(LikeItRepositoryImpl()))
    }

    @JvmStatic
    fun createCachedDefault(): LikeItRepository {
        return CacheLikeItRepository(createDefault())
    }
}
