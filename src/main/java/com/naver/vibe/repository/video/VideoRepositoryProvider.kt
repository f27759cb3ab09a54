/*
 * Hands out video repositories: the default one is built once, on first access, as a
 * VideoRepositoryImpl wrapped in LineVideoRepository, and createRepository gives any repository
 * the same wrapping.
 */
package com.naver.vibe.repository.video

object VideoRepositoryProvider {

    private val defaultRepositoryHolder = lazy {
        createDefaultRepository()
    }

    @JvmStatic
    val defaultRepository: VideoRepository
        get() = defaultRepositoryHolder.value

    private fun createDefaultRepository(): VideoRepository = createRepository(VideoRepositoryImpl())

    @JvmStatic
    fun createRepository(repository: VideoRepository): VideoRepository {
        return LineVideoRepository(repository)
    }
}
