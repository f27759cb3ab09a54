/*
 * Lazily builds one shared ArtistRepositoryImpl on the first read of defaultRepository and reuses
 * it afterwards; createRepository hands back the repository it is given, unchanged.
 */
package com.naver.vibe.repository.artist

object ArtistRepositoryProvider {

    private val defaultRepositoryLazy = lazy { createDefaultRepository() }

    internal fun createDefaultRepository() = createRepository(ArtistRepositoryImpl())

    @JvmStatic
    fun createRepository(repository: ArtistRepository): ArtistRepository {
        return repository
    }

    @JvmStatic
    val defaultRepository get() = defaultRepositoryLazy.value
}
