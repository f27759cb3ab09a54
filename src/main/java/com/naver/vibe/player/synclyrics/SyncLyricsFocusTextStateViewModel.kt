/*
 * Tracks which lyric line is focused and drives the highlight and expand flags of every focusable
 * item. Index updates arrive from playback through onIndexChanged or from a seek result through
 * onIndexChangedBySeeking. After a seek, the expand is delayed by 100 ms through a timer held in
 * expandDisposables, and any immediate expand or reset cancels that timer. When sync mode is off,
 * every item is marked highlighted and collapsed. The provider's clear callback drops the
 * remembered index and the seek flag.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.ObservableBoolean
import com.naver.vibe.player.LyricsProvider
import com.naver.vibe.repository.lyrics.LyricsItem
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SyncLyricsFocusTextStateViewModel(
    private val lyricsProvider: LyricsProvider,
    private val syncModeEnable: ObservableBoolean,
    private val canUpdateProgress: ObservableBoolean,
    private val lyricsItems: List<SyncLyricFocusableItem>,
    private val disposables: CompositeDisposable
) {

    /**
     * Holds the pending delayed-expand timer; clearing it cancels that expand before it runs.
     */
    private val expandDisposables = SingleDisposable()
    private val currentLyricsItem: LyricsItem?
        get() = lyricsProvider.latestItem

    // Set while the user is seeking; plain index updates are ignored until the seek result arrives.
    var seekFocusedEnabled: Boolean = false
        private set
    /**
     * Last index given to updateFocusedIndex, or null once cleared; refresh reapplies it and
     * scheduleExpand compares against it.
     */
    var latestFocusedIndex: Int? = null
        private set

    init {
        lyricsProvider.doOnClear {
            latestFocusedIndex = null
            seekFocusedEnabled = false
        }
    }

    fun onDestroy() {
        expandDisposables.clear()
    }

    fun subscribeEvent() {
        // Only a change to false matters: it raises the seek flag so onIndexChanged is ignored,
        // while a change to true leaves the flag as it is.
        PropertyChangedObservable(canUpdateProgress)
            .subscribe {
                if (canUpdateProgress.get()) {
                    return@subscribe
                }
                seekFocusedEnabled = true
            }
            .addTo(disposables)

        // Turning sync mode on reapplies the latest focus, and turning it off resets all items.
        PropertyChangedObservable(syncModeEnable)
            .subscribe {
                refresh()
            }
            .addTo(disposables)
    }

    fun refresh() {
        if (syncModeEnable.get()) {
            // If nothing has been focused yet, turning sync mode on changes nothing.
            latestFocusedIndex?.let {
                updateFocusedIndex(it, DELAY_NONE)
            }
        } else {
            resetHighlights()
        }
    }

    fun clearFocused() {
        seekFocusedEnabled = false
        updateFocusedIndex(null, DELAY_NONE)
    }

    fun onIndexChanged(updateIndex: Int) {
        if (seekFocusedEnabled) {
            return
        }
        updateFocusedIndex(updateIndex, DELAY_NONE)
    }

    fun onIndexChangedBySeeking(updateIndex: Int) {
        // The flag is lowered after the update, so later playback indexes are accepted again.
        updateFocusedIndex(updateIndex, DELAY_SEEKING)
        seekFocusedEnabled = false
    }

    private fun updateFocusedIndex(index: Int?, delay: Int) {
        latestFocusedIndex = index
        // -1 matches no list index, so a null index unhighlights and collapses every item.
        val newIndex = index ?: -1
        if (syncModeEnable.get()) {
            applyHighlight(newIndex, delay)
        } else {
            resetHighlights()
        }
    }

    private fun applyHighlight(
        focusedIndex: Int,
        delay: Int
    ) {
        // Example: focusedIndex 2 with DELAY_NONE highlights and expands item 2 at once, and every
        // other item is unhighlighted and collapsed.
        lyricsItems.forEachIndexed { index, item ->
            val highlighted = index == focusedIndex
            item.setHighlighted(highlighted)
            if (highlighted) {
                if (delay == DELAY_NONE) {
                    expandDisposables.clear()
                    item.isExpand = true
                } else {
                    // The content id is captured now so the timer can tell whether the lyrics
                    // changed in the meantime.
                    scheduleExpand(currentLyricsItem?.contentId, focusedIndex, delay)
                }
            } else {
                item.isExpand = false
            }
        }
    }

    // Expands the item after the delay only if the lyrics and the focused index are still the same.
    private fun scheduleExpand(contentId: String?, index: Int, delay: Int) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val contentIdMatched = lyricsProvider.isEqualsCurrentLyricsContentId(contentId)
                val indexMatched = latestFocusedIndex == index
                // getOrNull ignores an out-of-range index, and a mismatch collapses the item
                // instead of leaving it as it was.
                lyricsItems.getOrNull(index)?.isExpand = contentIdMatched && indexMatched
            }
            .addTo(expandDisposables)
    }

    private fun resetHighlights() {
        lyricsItems.forEach {
            // With sync off, every item is highlighted, so every line shows as selected.
            it.setHighlighted(true)
            it.isExpand = false
        }
        expandDisposables.clear()
    }

    companion object {
        private const val DELAY_NONE = 0
        private const val DELAY_SEEKING = 100
    }
}
