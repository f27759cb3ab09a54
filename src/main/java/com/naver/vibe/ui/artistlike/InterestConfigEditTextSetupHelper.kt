/*
 * Wires the artist search text field to the assistant view models. Gaining focus switches to
 * ASSISTANT mode. Each text change updates the query string and runs an autocomplete search, and
 * the clear button resets the text and the results. Tapping the search icon or picking an
 * autocomplete artist hides the keyboard and, 100 ms later on the main thread, switches back to
 * NORMAL; a picked artist then goes to addOrMoveSearchArtist. Every searchMode change reruns
 * updateSearchUi, which resets the field when leaving ASSISTANT.
 */
package com.naver.vibe.ui.artistlike

import android.view.View
import androidx.databinding.Observable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.databinding.ViewArtistAssistantBinding
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.ui.interestconfig.InterestConfigViewModel
import com.naver.vibe.ui.search.SearchMode
import com.naver.vibe.util.InputMethodHelper
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.RxUtils
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class InterestConfigEditTextSetupHelper(
        private val activity: BaseActivity,
        private val binding: ViewArtistAssistantBinding,
        private val viewModel: InterestConfigViewModel,
        private val artistLikeAssistantViewModel: ArtistLikeSearchAssistantViewModel
) : ArtistLikeConfigActivityDelegate.SetupHelper {

    override fun setup(itemEventRelay: Relay<RxAction>) {

        // Every Rx subscription below is added to this disposable, so their lifetime is tied to
        // it.
        val disposable = LifecycleDestroyDisposable.of(activity)

        with(binding) {
            with(searchInputLayout) {
                searchInput.visibility = View.VISIBLE
            }
        }

        // Starts the input in its idle state: placeholder hint, empty query, and search not
        // activated.
        with(artistLikeAssistantViewModel.artistSearchInputViewModel) {
            hintString = activity.getString(R.string.mytaste_searchbar_placeholder)
            hintColorAttr = R.attr.searchInputHintTextColor
            isQueryEmpty = true
            isSearchActivated = false
        }

        RxView.focusChanges(binding.searchInputLayout.searchInput)
                .subscribe {
                    // Only gaining focus acts; losing focus leaves the mode unchanged.
                    if (it) {
                        artistLikeAssistantViewModel.setSearchMode(SearchMode.ASSISTANT)
                        artistLikeAssistantViewModel.artistSearchInputViewModel.isSearchActivated = true
                        binding.searchInputLayout.searchInput.requestFocus()
                    }
                }
                .addTo(disposable)

        // The setText("") calls in this class also emit here, so clearing the field sends a blank
        // query that empties the results.
        RxTextView.afterTextChangeEvents(binding.searchInputLayout.searchInput)
                .filter(HasEditablePredicate)
                .map(EditableExtractor)
                .doOnNext(QueryStringUpdater(artistLikeAssistantViewModel.artistSearchInputViewModel))
                .doOnNext {
                    artistLikeAssistantViewModel.artistSearchAssistantViewModel.assistantSearchByQuery(it.toString())
                }
                .subscribe()
                .addTo(disposable)

        // Done or enter only hides the keyboard, because the search already runs on each text
        // change.
        RxTextView.editorActionEvents(binding.searchInputLayout.searchInput, RxUtils.actionDoneOrKeyEnter())
                .subscribe {
                    InputMethodHelper.hideKeyboard(activity, binding.searchInputLayout.searchInput, false)
                }
                .addTo(disposable)

        RxView.clicks(binding.searchInputLayout.btnClear)
                .doOnNext {
                    // Clearing the text already triggers a blank search; the explicit clear then
                    // empties the rows immediately.
                    binding.searchInputLayout.searchInput.setText("")
                    binding.searchInputLayout.searchInput.requestFocus()
                    artistLikeAssistantViewModel.artistSearchAssistantViewModel.apply {
                        assistantObservables.clear()
                        clearAssistantQuery()
                    }
                }.subscribe()
                .addTo(disposable)

        RxView.clicks(binding.searchInputLayout.searchIcon)
                .doOnNext {
                    InputMethodHelper.hideKeyboard(activity, binding.searchInputLayout.searchInput, true)
                }
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    artistLikeAssistantViewModel.setSearchMode(SearchMode.NORMAL)
                }
                .addTo(disposable)

        // Listens for RESULT_ARTIST_AUTO_COMPLETE events carrying an Artist, as raised by
        // ArtistSearchViewModel.onItemClicked.
        ItemEventRelay.of(itemEventRelay)
                .get(ArtistLikeConfigActionType.RESULT_ARTIST_AUTO_COMPLETE, Artist::class.java)
                .doOnNext {
                    InputMethodHelper.hideKeyboard(activity, binding.searchInputLayout.searchInput, true)
                }
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    artistLikeAssistantViewModel.setSearchMode(SearchMode.NORMAL)
                }
                .subscribe {
                    // Runs only after the mode has been set to NORMAL in the step above.
                    viewModel.addOrMoveSearchArtist(it)
                }
                .addTo(disposable)

        // Each change notification from searchMode reruns updateSearchUi.
        artistLikeAssistantViewModel.searchMode
                .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        updateSearchUi()
                    }
                })
    }

    /**
     * Clears the rows on every mode change. When the mode is not ASSISTANT, such as after the
     * switch to NORMAL that follows a pick, it also resets the query, empties the field and drops
     * focus.
     */
    private fun updateSearchUi() {
        val isSearchActivated = SearchMode.Utils.isAssistant(artistLikeAssistantViewModel.searchMode.get())

        artistLikeAssistantViewModel.artistSearchAssistantViewModel.assistantObservables.clear()
        binding.assistantRecyclerView.removeAllViews()
        artistLikeAssistantViewModel.artistSearchInputViewModel.isSearchActivated = isSearchActivated

        if(!isSearchActivated) {
            artistLikeAssistantViewModel.artistSearchAssistantViewModel.clearAssistantQuery()
            // This setText emits an after-text-change event, so the text chain also runs a blank
            // query, which empties the rows again.
            binding.searchInputLayout.searchInput.setText("")
            binding.searchInputLayout.searchInput.clearFocus()
        }
    }
}
