/*
 * Turns progress and size changes into scroll events for the lyrics list and passes seek results
 * to the focus model. Events go out through an optional relay set by setItemEventRelay, and
 * nothing is sent while it is null. onProgressUpdate maps a progress value to a playback position
 * and looks up lyrics asynchronously. On the main thread it then sends a direct scroll, in sync
 * mode only, and updates the focus. Smooth scrolls are dropped while isScrolling is true or a seek
 * is pending in the focus model.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.ObservableBoolean
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.playback.ProgressUtils
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.player.LyricsHasViewModel
import com.naver.vibe.player.LyricsProvider
import com.naver.vibe.player.hasHighlightedLyrics
import com.naver.vibe.player.indexOf
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SyncLyricsScrollStateViewModel(
    private val lyricsProvider: LyricsProvider,
    private val lyricsItems: List<LyricsHasViewModel>,
    private val sizeStateViewModel: SyncLyricsSizeStateViewModel,
    private val focusTextStateViewModel: SyncLyricsFocusTextStateViewModel,
    private val syncModeEnabled: ObservableBoolean,
    private val disposables: CompositeDisposable
) {

    private val scrollDisposables = SingleDisposable()
    /**
     * Set from outside; while it is true, requestSmoothScroll sends nothing.
     */
    var isScrolling: Boolean = false

    private var eventRelay: Relay<RxAction>? = null

    fun setItemEventRelay(itemEventRelay: Relay<RxAction>?) {
        eventRelay = itemEventRelay
    }

    fun initializeViewState() {
        isScrolling = false
    }

    fun subscribeEvent() {
        subscribeSizeTypeChanges()
    }

    private fun subscribeSizeTypeChanges() {
        // A size change alters row heights, so in sync mode the focused row is scrolled again with
        // SCROLL_REFRESH.
        PropertyChangedObservable(sizeStateViewModel.observableSizeType)
            .subscribe {
                if (syncModeEnabled.get()) {
                    scrollToFocusedIndex()
                }
            }
            .addTo(disposables)
    }

    private fun scrollToFocusedIndex() {
        // With no focused index yet, no refresh scroll is sent.
        focusTextStateViewModel.latestFocusedIndex?.let {
            eventRelay?.accept(itemActionEventOf(SyncLyricsViewEventType.SCROLL_REFRESH, it))
        }
    }

    fun requestSmoothScroll(index: Int) {
        if (!isScrolling && !focusTextStateViewModel.seekFocusedEnabled) {
            eventRelay?.accept(itemActionEventOf(SyncLyricsViewEventType.SCROLL_SMOOTH, index))
        }
    }

    fun onProgressUpdate(progress: Int, itemId: Long? = null) {
        val seekPosition = ProgressUtils.getSeekPosition(progress, VibePlaybackUtils.getDuration())

        lyricsProvider.findLyricsMaybe(seekPosition)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { lyrics ->
                if (!lyricsProvider.isEqualsCurrentLyricsContentId(lyrics.contentId)) {
                    return@doOnSuccess
                }
                // With no itemId, any matching line is used; with an itemId, the line is used only
                // if hasHighlightedLyrics confirms it, otherwise nothing is updated.
                val updateIndex = when {
                    itemId == null -> lyricsItems.indexOf(lyrics)
                    lyricsItems.hasHighlightedLyrics(lyrics, itemId) -> lyricsItems.indexOf(lyrics)
                    else -> null
                }
                if (updateIndex != null) {
                    if (syncModeEnabled.get()) {
                        eventRelay?.accept(itemActionEventOf(SyncLyricsViewEventType.SCROLL_DIRECT, updateIndex))
                    }
                    // The focus is updated even when sync mode is off, and the focus model then
                    // resets the highlights itself.
                    focusTextStateViewModel.onIndexChangedBySeeking(updateIndex)
                }
            }
            .subscribe()
            .addTo(scrollDisposables)
    }

    fun onDestroy() {
        scrollDisposables.clear()
    }
}
