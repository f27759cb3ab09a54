/*
 * Connects the artist search box on the artist-like config screen to
 * ArtistLikeSearchAssistantViewModel through Rx streams. setup sets the hint and the idle state
 * first. It then subscribes to focus, text, editor-action and button events, to autocomplete picks
 * from the item relay, and to changes of searchMode. Every subscription goes into a
 * LifecycleDestroyDisposable tied to the activity. Focus switches to ASSISTANT mode, while the
 * search icon or a picked artist switches back to NORMAL. Each mode change runs applySearchMode,
 * which resets the assistant results.
 */
package com.naver.vibe.ui.artistlike

import android.text.Editable
import android.view.View
import androidx.databinding.Observable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.databinding.ViewArtistAssistantBinding
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.ui.search.SearchInputViewModel
import com.naver.vibe.ui.search.SearchMode
import com.naver.vibe.util.InputMethodHelper
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.RxUtils
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class ArtistLikeEditTextSetupHelper(
        private val activity: BaseActivity,
        private val binding: ViewArtistAssistantBinding,
        private val viewModel: ArtistLikeConfigViewModel,
        private val artistLikeAssistantViewModel: ArtistLikeSearchAssistantViewModel
) : ArtistLikeConfigActivityDelegate.SetupHelper {

    override fun setup(itemEventRelay: Relay<RxAction>) {
        // apply makes the lifecycle container `this`, so each addTo(this) below ties a
        // subscription to the activity's destruction.
        val disposableContainer = LifecycleDestroyDisposable.of(activity).apply {
            val searchInputLayoutBinding = binding.searchInputLayout
            val searchInput = searchInputLayoutBinding.searchInput.apply {
                visibility = View.VISIBLE
            }

            // Start state: empty query and inactive search, so the hint shows until focus arrives.
            artistLikeAssistantViewModel.artistSearchInputViewModel.apply {
                hintString = activity.getString(R.string.mytaste_searchbar_placeholder)
                hintColorAttr = R.attr.searchInputHintTextColor
                isQueryEmpty = true
                isSearchActivated = false
            }

            // Losing focus does nothing; only the search icon or an autocomplete pick leaves
            // ASSISTANT mode. isSearchActivated is set here as well because ObservableInt notifies
            // only when the value changes. If the mode is already ASSISTANT, applySearchMode does
            // not run.
            RxView.focusChanges(searchInput).subscribe { hasFocus ->
                if (hasFocus) {
                    // switch to assistant search mode
                    artistLikeAssistantViewModel.setSearchMode(SearchMode.ASSISTANT)
                    artistLikeAssistantViewModel.artistSearchInputViewModel.isSearchActivated = true
                    searchInput.requestFocus()
                }
            }.addTo(this)

            // The text is copied into queryString before the assistant search runs. Events with a
            // null Editable are dropped first.
            RxTextView.afterTextChangeEvents(searchInput)
                    .filter(NonNullEditablePredicate)
                    .map(EditableExtractor)
                    .doOnNext(QueryStringUpdater(artistLikeAssistantViewModel.artistSearchInputViewModel))
                    .doOnNext {
                        artistLikeAssistantViewModel.artistSearchAssistantViewModel.assistantSearchByQuery(it.toString())
                    }
                    .subscribe()
                    .addTo(this)

            // Done or Enter only hides the keyboard; the search mode stays as it is.
            RxTextView.editorActionEvents(searchInput, RxUtils.actionDoneOrKeyEnter())
                    .subscribe { event ->
                        InputMethodHelper.hideKeyboard(activity, searchInput, false)
                    }
                    .addTo(this)

            // setText("") also sends an empty text through the text stream above, which runs
            // assistantSearchByQuery(""). The results and the query are then cleared here.
            RxView.clicks(searchInputLayoutBinding.btnClear)
                    .doOnNext {
                        searchInput.setText("")
                        searchInput.requestFocus()
                        artistLikeAssistantViewModel.artistSearchAssistantViewModel.apply {
                            assistantObservables.clear()
                            clearAssistantQuery()
                        }
                    }
                    .subscribe()
                    .addTo(this)

            // The keyboard hides first. delay moves emission off the main thread, so observeOn
            // brings it back before the mode change touches views in applySearchMode.
            RxView.clicks(searchInputLayoutBinding.searchIcon)
                    .doOnNext { InputMethodHelper.hideKeyboard(activity, searchInput, true) }
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        artistLikeAssistantViewModel.setSearchMode(SearchMode.NORMAL)
                    }
                    .addTo(this)

            // Autocomplete pick: hide the keyboard, wait 100 ms, return to NORMAL (which empties
            // the input), then add or move the artist in the config view model.
            ItemEventRelay.of(itemEventRelay)
                    .get(ArtistLikeConfigActionType.RESULT_ARTIST_AUTO_COMPLETE, Artist::class.java)
                    .doOnNext {
                        InputMethodHelper.hideKeyboard(activity, searchInput, true)
                    }
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        artistLikeAssistantViewModel.setSearchMode(SearchMode.NORMAL)
                    }
                    .subscribe {
                        viewModel.addOrMoveSearchArtist(it)
                    }
                    .addTo(this)

            // The callback refers to this helper's binding. The view model can outlive the
            // activity, so the callback is removed when the activity is destroyed.
            val searchModeCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    applySearchMode()
                }
            }
            artistLikeAssistantViewModel.searchMode.addOnPropertyChangedCallback(searchModeCallback)
            Disposables.fromAction {
                artistLikeAssistantViewModel.searchMode.removeOnPropertyChangedCallback(searchModeCallback)
            }.addTo(this)
        }
    }

    /**
     * Runs on every searchMode change. Results and recycler rows are cleared in both modes.
     * Example: the search icon sets NORMAL, so isSearchActivated becomes false and the query and
     * text are emptied. The emptied text also passes through the text stream.
     */
    private fun applySearchMode() {
        val isAssistant = SearchMode.Utils.isAssistant(artistLikeAssistantViewModel.searchMode.get())
        artistLikeAssistantViewModel.artistSearchAssistantViewModel.assistantObservables.clear()
        binding.assistantRecyclerView.removeAllViews()

        artistLikeAssistantViewModel.artistSearchInputViewModel.isSearchActivated = isAssistant

        if (!isAssistant) {
            artistLikeAssistantViewModel.artistSearchAssistantViewModel.clearAssistantQuery()

            binding.searchInputLayout.searchInput.apply {
                setText("")
                clearFocus()
            }
        }
    }

    /**
     * Lets through only text events whose Editable is not null.
     */
    object NonNullEditablePredicate : Predicate<TextViewAfterTextChangeEvent> {

        override fun test(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent): Boolean {
            return hasEditable(textViewAfterTextChangeEvent)
        }

        fun hasEditable(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent): Boolean {
            return textViewAfterTextChangeEvent.editable() != null
        }
    }

    /**
     * Takes the Editable out of a text event for the stream in setup.
     */
    object EditableExtractor : Function<TextViewAfterTextChangeEvent, Editable?> {

        override fun apply(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent): Editable? {
            return getEditable(textViewAfterTextChangeEvent)
        }

        fun getEditable(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent): Editable? {
            return textViewAfterTextChangeEvent.editable()
        }
    }

    /**
     * Stores the input text as the search input view model's queryString. In setup it receives
     * only non-null Editables because of the filter before it.
     */
    class QueryStringUpdater(
            private val searchInputViewModel: SearchInputViewModel
    ) : Consumer<Editable?> {

        override fun accept(editable: Editable?) {
            updateQueryString(editable)
        }

        internal fun updateQueryString(editable: Editable?) {
            searchInputViewModel.queryString = editable.toString()
        }
    }
}
