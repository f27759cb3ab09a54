/*
 * Holds the observable list of autocomplete rows for the artist search box. Each query disposes
 * the previous request. A blank query empties the list. Any other query fetches matching artists,
 * wraps each in an ArtistSearchViewModel, and replaces the list contents on success.
 */
package com.naver.vibe.ui.artistlike

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import com.naver.vibe.repository.remote.SearchRepositoryImpl
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable

class ArtistSearchAssistantViewModel(application: Application) : AndroidViewModel(application) {

    var assistantObservables : ObservableList<ArtistSearchViewModel> = ObservableArrayList()

    private val disposable = CompositeDisposable()
    private val searchRepository = SearchRepositoryImpl()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun assistantSearchByQuery(query: String) {
        // Disposes the previous request first, so a slow older response cannot overwrite the
        // results for a newer query.
        disposable.clear()
        // A query such as "  " is blank, so the list is emptied and nothing is fetched.
        if(query.isBlank()) {
            assistantObservables.clear()
            return
        }
        val d = searchRepository.getArtistAutoCompleteKeyword(query)
                .flattenAsFlowable(ArtistListIdentity)
                .map(ArtistToViewModelMapper)
                .toList()
                .doOnError {
                    assistantObservables.clear()
                }
                .doOnSuccess {
                    assistantObservables.clear()
                    assistantObservables.addAll(it)
                }
                .subscribe({ }, { })
        d.addTo(disposable)
    }

    fun clearAssistantQuery() {
        assistantSearchByQuery("")
    }
}
