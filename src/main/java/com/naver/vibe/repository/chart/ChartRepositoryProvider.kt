/*
 * Lazily builds one shared ChartRepositoryImpl on the first read of defaultRepository and reuses
 * it afterwards; createRepository hands back the repository it is given, unchanged.
 */
package com.naver.vibe.repository.chart

object ChartRepositoryProvider {

    private val defaultRepositoryLazy = lazy { createDefaultRepository() }

    internal fun createDefaultRepository() = createRepository(ChartRepositoryImpl())

    @JvmStatic
    fun createRepository(repository: ChartRepository): ChartRepository {
        return repository
    }

    @JvmStatic
    val defaultRepository get() = defaultRepositoryLazy.value
}
