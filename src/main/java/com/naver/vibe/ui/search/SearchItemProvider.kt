/*
 * Supplies search result sources, each a Single yielding a container view model.
 */
package com.naver.vibe.ui.search

import io.reactivex.Single

interface SearchItemProvider {

    fun getResultDataSources(): List<Single<SearchItemContainerViewModel<*>>>

}
