/*
 * Supplies one shared playlist repository that is created lazily. createRepository returns its
 * argument unchanged.
 */
package com.naver.vibe.repository.playlist

object PlaylistRepositoryProvider {

    @JvmStatic
    val defaultRepository: PlaylistRepository by lazy { createDefaultRepository() }

    @JvmStatic
    fun createRepository(repository: PlaylistRepository): PlaylistRepository {
        return repository
    }

    private fun createDefaultRepository(): PlaylistRepository {
        return createRepository(PlaylistRepositoryImpl())
    }
}
