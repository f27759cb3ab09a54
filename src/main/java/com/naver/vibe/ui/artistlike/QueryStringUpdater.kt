/*
 * Copies each emitted text into the search input view model's query string. The text is non-null
 * because HasEditablePredicate filters upstream.
 */
package com.naver.vibe.ui.artistlike

import android.text.Editable
import com.naver.vibe.ui.search.SearchInputViewModel
import io.reactivex.functions.Consumer

internal class QueryStringUpdater(private val searchInputViewModel: SearchInputViewModel) : Consumer<Editable> {

    override fun accept(it: Editable?) {
        searchInputViewModel.queryString = it.toString()
    }
}
