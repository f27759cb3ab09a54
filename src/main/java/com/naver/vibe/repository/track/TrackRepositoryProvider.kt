/*
 * Supplies TrackRepository instances, each wrapped in RemoteTrackRepositoryImpl.
 */
package com.naver.vibe.repository.track

object TrackRepositoryProvider {

    /**
     * Created on first access and reused afterwards.
     */
    @JvmStatic
    val defaultRepository: TrackRepository by lazy { createDefaultRepository() }

    private fun createDefaultRepository(): TrackRepository {
        return createRepository(RemoteTrackRepository())
    }

    @JvmStatic
    fun createRepository(repository: TrackRepository): TrackRepository {
        return RemoteTrackRepositoryImpl(repository)
    }
}
