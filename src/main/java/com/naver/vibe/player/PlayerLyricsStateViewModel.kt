/*
 * Holds the player's lyrics screen state: the loaded line items, which line is highlighted,
 * whether the lyrics are shown, and their fade opacity. Lyrics arrive from LyricsProvider through
 * requestLyrics. requestSync then either starts the provider's timed sync on a ProgressWatcher or,
 * for unsynced lyrics, marks the first line directly. Each lyric the provider emits updates the
 * selected flags; a lyric belonging to the selected track shows the view after 300 ms and sends
 * scroll actions on itemEventRelay. Screen-long subscriptions go into the shared disposables,
 * while the load request and the show timer have their own SingleDisposable so they can be cleared
 * separately.
 */
package com.naver.vibe.player

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableList
import androidx.databinding.ObservableLong
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.VibeApplication
import com.naver.vibe.playback.ProgressWatcher
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.lyrics.Lyrics
import com.naver.vibe.repository.lyrics.LyricsItem
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.ui.config.player.SyncLyricsUseChangeEvent
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.bus.rxActionBusObservableOf
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

/**
 *
 * Lyrics Life Cycle
 *      Screen entered -> initialize()
 *      ->  (valid data state)
 *      ->  requestLyrics(PlaylistItem) -> setLyricsItems(LyricsItem) -> requestSync(ProgressWatcher)
 *      ->  onUpdateLyricsOpacity(int, int, float)
 *      ...
 *      ->  (invalid data state)
 *      ->  hide lyrics screen
 *      ->  screen exit -> onDestroy()
 */
class PlayerLyricsStateViewModel(
        private val disposables: CompositeDisposable,
        private val trackPosition: ObservableLong,
        private val syncLyricsEnabled: ObservableBoolean,
        private val configChangeListener: OnSyncLyricsConfigUseChangeListener
) {

    /**
     * Receives the new sync-lyrics setting each time a SyncLyricsUseChangeEvent arrives on the
     * bus.
     */
    interface OnSyncLyricsConfigUseChangeListener {
        fun onChanged(isUse: Boolean)
    }

    private val lyricsProvider: LyricsProvider = LyricsProvider().apply {
        // When the provider clears, the whole state resets: the view is hidden, updates are
        // disabled, items are removed and a pending load is cancelled.
        doOnClear {
            validContentIdState = false
            isDisplay.set(false)
            canLyricsUpdate.set(false)
            items.clear()
            lyricsRequestDisposable.clear()
        }
    }

    /**
     * True only while the last emitted lyric belongs to the selected track; onIndexChanged
     * compares it with the new value to detect entry into the valid state.
     */
    private var validContentIdState = false

    val canLyricsUpdate = ObservableBoolean()

    val isDisplay = ObservableBoolean()

    val items: ObservableList<PlayerLyricsItemViewModel> = ObservableArrayList()

    val viewOpacity = ObservableFloat()

    /**
     * Starts from the stored config and later changes only through bus events in
     * observeSyncLyricsConfig; while it is false, requestLyrics does nothing.
     */
    var enableConfig = ConfigRepository(VibeApplication.getApplication()).showSyncLyricsYn
        private set

    /**
     * Set by the owner; while it is null, scroll actions are dropped.
     */
    var itemEventRelay: Relay<RxAction>? = null

    private fun dispatchItemAction(action: RxAction) {
        itemEventRelay?.accept(action)
    }

    private val latestLyricsItem: LyricsItem? get() = lyricsProvider.latestItem

    private val lyricsRequestDisposable = SingleDisposable()

    private val syncScrollDisposable = SingleDisposable()

    /**
     * Starts the index and config subscriptions, so it must run before lyrics are requested or
     * synced.
     */
    fun initialize() {
        validContentIdState = false
        isDisplay.set(false)
        viewOpacity.set(1f)
        observeIndexChanges()
        observeSyncLyricsConfig()
    }

    /**
     * Emits lyrics to UI
     */
    private fun observeIndexChanges() {
        // Selection is updated before distinctUntilChanged, so highlights follow trackPosition
        // even when the same lyric repeats; only a different lyric reaches onIndexChanged.
        lyricsProvider
                .indexChangeSubject
                .doOnNext { lyrics ->
                    if (items.hasHighlightedLyrics(lyrics, trackPosition.get())) {
                        items.forEach {
                            it.selected = it.equalsReference(lyrics)
                        }
                    } else {
                        items.forEach { it.selected = false }
                    }
                }
                .distinctUntilChanged()
                .doOnNext { onIndexChanged(it) }
                .subscribe()
                .addTo(disposables)
    }

    private fun onIndexChanged(lyrics: Lyrics) {
        // Valid means the lyric's contentId matches the selected track, so lyrics left over from
        // another track stay hidden.
        val isValidState = SelectedPlaylistItemUtils.equalsSelectedTrackId(lyrics.contentId)

        val prevValid = validContentIdState
        validContentIdState = isValidState
        updateDisplay(prevValid, isValidState)

        // scroll
        if (isValidState) {
            // The first valid lyric after an invalid one scrolls at once with LYRICS_SCROLL; later
            // lines use LYRICS_SCROLL_DELAYED.
            scrollToLyrics(lyrics, !prevValid)
        }
    }

    private fun updateDisplay(prevValid: Boolean, isValidState: Boolean) {
        if (!isValidState) {
            isDisplay.set(false)
            // Clearing cancels a pending show timer, so a view that turns invalid within 300 ms is
            // never shown.
            syncScrollDisposable.clear()
        } else if (!prevValid && isValidState) {
            Completable.timer(
                    300,
                    TimeUnit.MILLISECONDS
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        // Reads the flag at fire time rather than the value captured when the
                        // timer started.
                        isDisplay.set(validContentIdState)
                    })
                    .addTo(syncScrollDisposable)
        }
    }

    private fun scrollToLyrics(lyrics: Lyrics, immediate: Boolean) {
        items.indexOf(lyrics)?.let { index ->
            if (immediate) {
                // The immediate scroll carries only the row index; the delayed variant also
                // carries the lyric in PlayerSyncLyricsDelayedScrollEvent.
                dispatchItemAction(itemActionEventOf(
                        PlayerViewModel.EventType.LYRICS_SCROLL,
                        index
                ))
            } else {
                dispatchItemAction(itemActionEventOf(
                        PlayerViewModel.EventType.LYRICS_SCROLL_DELAYED,
                        PlayerSyncLyricsDelayedScrollEvent(index, lyrics)
                ))
            }
        }
    }

    private fun observeSyncLyricsConfig() {
        rxActionBusObservableOf(SyncLyricsUseChangeEvent::class).subscribe { event ->
            enableConfig = event.isUse
            configChangeListener.onChanged(enableConfig)
        }.addTo(disposables)
    }

    fun requestSync(progressWatcher: ProgressWatcher) {
        // Does nothing unless sync lyrics are enabled and a lyrics item has already been loaded.
        if (syncLyricsEnabled.get()) {
            latestLyricsItem?.let { item -> requestSyncItem(item, progressWatcher) }
        }
    }

    private fun requestSyncItem(item: LyricsItem, watcher: ProgressWatcher) {
        if (item.isSyncLyrics) {
            lyricsProvider.requestSync(watcher)
        } else {
            // Unsynced lyrics have no timing, so the first line goes to onIndexChanged once to
            // show the view and scroll to it; a null or empty list leaves the view hidden.
            item.lyricsList?.takeIf { it.isNotEmpty() }?.let { onIndexChanged(it[0]) }
        }
    }

    fun requestLyrics(playlistItem: PlaylistItem?) {
        // Results other than Success are ignored; the request is held by lyricsRequestDisposable,
        // which both onCleared and the provider's clear callback dispose.
        if (enableConfig) {
            lyricsProvider
                    .createLyricsLoadingMaybe(playlistItem)
                    .subscribe { result ->
                        if (result is LyricsProvideResult.Success) {
                            setLyricsItems(result.lyricsItem)
                        }
                    }
                    .addTo(lyricsRequestDisposable)
        }
    }

    /**
     * Fades the lyrics as the pager moves, using the offset on the side given by the scroll
     * direction. E.g. scrollPosition 2 before currentItemPosition 3 with offset 0.8 gives opacity
     * 0.6; at or past the current page the same offset uses 0.2 and gives 0.
     */
    fun onUpdateLyricsOpacity(currentItemPosition: Int, scrollPosition: Int, positionOffset: Float) {
        if (scrollPosition < currentItemPosition) {
            viewOpacity.set(calculateOpacity(positionOffset))
        } else {
            viewOpacity.set(calculateOpacity(1 - positionOffset))
        }
    }

    /**
     * y = 2x - 1, {x | x >= 0.5}
     * y = 0,   {x | x < 0.5}
     */
    private fun calculateOpacity(f: Float): Float {
        // Opacity stays 0 for the first half, then rises linearly: 0.75 gives 0.5 and 1 gives 1.
        return Math.max(2 * f - 1, 0f)
    }

    private fun setLyricsItems(item: LyricsItem) {
        items.clear()
        items.addAll(PlayerLyricsItemViewModel.createItems(item))
        // False when no item was built, e.g. unsynced lyrics whose lines are all empty.
        canLyricsUpdate.set(items.isNotEmpty())
    }

    fun onDestroy() {
        lyricsProvider.onDestroy()
    }

    /**
     * Disposes only the load request and the show timer; the subscriptions in disposables are left
     * to the owner of that CompositeDisposable.
     */
    fun onCleared() {
        lyricsRequestDisposable.clear()
        syncScrollDisposable.clear()
    }

}
