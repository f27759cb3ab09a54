/*
 * Keeps the state of the artist search: the assistant-results view model, the input view model and
 * the current search mode. setSearchMode keeps isAssistantSearchMode in step with searchMode.
 */
package com.naver.vibe.ui.artistlike

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.naver.vibe.ui.search.SearchInputViewModel
import com.naver.vibe.ui.search.SearchMode

class ArtistLikeSearchAssistantViewModel(application: Application) : AndroidViewModel(application) {

    val artistSearchAssistantViewModel = ArtistSearchAssistantViewModel(application)

    val artistSearchInputViewModel = SearchInputViewModel()

    var searchMode = ObservableInt(SearchMode.NORMAL)

    var isAssistantSearchMode = ObservableBoolean(false)

    /**
     * The boolean is set before the int. Code that reacts to searchMode, such as applySearchMode,
     * therefore already sees the matching isAssistantSearchMode.
     */
    fun setSearchMode(@SearchMode searchMode: Int) {
        isAssistantSearchMode.set(searchMode == SearchMode.ASSISTANT)
        this.searchMode.set(searchMode)
    }
}
