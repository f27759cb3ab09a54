/*
 * Runs a synced-lyrics screen whose lifetime follows the given Lifecycle. It builds five sub state
 * view models that share one ObservableArrayList of lyric items, a LyricsProvider and the
 * inherited disposableContainer, and exposes their observables for data binding. When the selected
 * playlist item changes, or refreshLyrics is called, it updates the AI DJ flag and has the content
 * state load lyrics, then refreshes focus and scroll. Playback progress goes to the provider, and
 * each index change it emits moves the focus and, when sync mode allows, smooth-scrolls the list.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle

import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.log.ndsapp.AceUtils
import com.naver.vibe.playback.PlaybackStateViewModel
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.player.LyricsProvider
import com.naver.vibe.player.PlayerDislikeSubscriber
import com.naver.vibe.player.PlayerProgressResourceProvider
import com.naver.vibe.player.SelectedPlaylistItemUtils
import com.naver.vibe.player.SyncLyricsPlayerProgressResourceProvider
import com.naver.vibe.player.hasHighlightedLyrics
import com.naver.vibe.player.indexOf
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.ui.databinding.SwitchJumpToStateEvent
import com.naver.vibe.ui.error.ErrorHandlingViewModel
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo

import io.reactivex.android.schedulers.AndroidSchedulers

class SyncLyricsViewModel(
    lifecycle: Lifecycle
) : PlaybackStateViewModel(lifecycle) {

    /**
     * Cleared from two places: the provider's clear callback and onCleared.
     */
    private val loadLyricsDisposables = SingleDisposable()

    private val configRepository = ConfigRepository(VibeApplication.getContext())

    /**
     * The doOnClear callback ties the provider to loadLyricsDisposables, so clearing the provider
     * also clears that container.
     */
    private val lyricsProvider = LyricsProvider().apply {
        doOnClear {
            loadLyricsDisposables.clear()
        }
    }

    /**
     * Assigned in init in dependency order: the scroll state receives the size and focus
     * instances, so those two must exist before it is built.
     */
    private lateinit var sizeStateViewModel: SyncLyricsSizeStateViewModel
    private lateinit var contentStateViewModel: SyncLyricsContentStateViewModel
    private lateinit var focusTextStateViewModel: SyncLyricsFocusTextStateViewModel
    private lateinit var scrollStateViewModel: SyncLyricsScrollStateViewModel
    private lateinit var karaokeStateViewModel: SyncLyricsKaraokeStateViewModel

    /**
     * The setter passes the relay on to the scroll and karaoke states. While it is null,
     * invokeEvent drops click events through its safe call.
     */
    var itemActionRelay: Relay<RxAction>? = null
        set(value) {
            field = value
            scrollStateViewModel.setItemEventRelay(value)
            karaokeStateViewModel.setItemEventRelay(value)
        }

    /**
     * Starts false, so the seek bar and sync mode stay off until updateChannelState runs for the
     * first selected item.
     */
    private val isNotAiDjRunning = ObservableBoolean()
    /**
     * Read from config once; onClickSeekingMode then keeps this value and the saved config in
     * step.
     */
    private val syncModeEnabledConfig = ObservableBoolean(configRepository.isSyncLyricsSeekModeEnable)

    /**
     * Same instance as isNotAiDjRunning, so it changes whenever that flag is set.
     */
    val seekBarEnabled: ObservableBoolean = isNotAiDjRunning

    /**
     * Both sources are passed as dependencies, so bindings are notified when either one changes;
     * get combines them with AND. For example, config on and an AI DJ channel running gives false.
     */
    val syncModeEnabled: ObservableBoolean =
        object : ObservableBoolean(isNotAiDjRunning, syncModeEnabledConfig) {
            override fun get(): Boolean {
                return syncModeEnabledConfig.get() && isNotAiDjRunning.get()
            }
        }

    /**
     * Shared by reference with the size, content, focus and scroll states, so changes made by any
     * of them are seen by all.
     */
    val items: ObservableList<SyncLyricsItemViewModel> = ObservableArrayList()

    /**
     * These pass-through properties read the lateinit sub view models and are only valid once init
     * has finished.
     */
    val header: SyncLyricsHeaderObservable
        get() = contentStateViewModel.header

    val errorHandlingViewModel: ErrorHandlingViewModel
        get() = contentStateViewModel.error

    val visibleSeekControlButton: ObservableBoolean
        get() = contentStateViewModel.visibleSeekControlButton

    val visibleTextSizeTypeControlButton: ObservableBoolean
        get() = contentStateViewModel.visibleTextSizeTypeControlButton

    val sizeType: ObservableField<SyncLyricsSizeType>
        get() = sizeStateViewModel.observableSizeType

    val visibleVocalOff: ObservableBoolean
        get() = karaokeStateViewModel.visibleVocalOffMode

    val visibleVocalMix: ObservableBoolean
        get() = karaokeStateViewModel.visibleVocalMix

    val enabledVocalOffMode: ObservableBoolean
        get() = karaokeStateViewModel.enabledVocalOffMode

    val selectedVocalOff: ObservableBoolean
        get() = karaokeStateViewModel.selectedVocalOffMode

    val selectedVocalMix: ObservableBoolean
        get() = karaokeStateViewModel.selectedVocalMixMode

    val enabledVocalMixJumpToStateEvent: ObservableField<SwitchJumpToStateEvent?>
        get() = karaokeStateViewModel.switchJumpToStateEvent

    init {
        //region :: State ViewModel Initialize
        sizeStateViewModel = SyncLyricsSizeStateViewModel(
            lyricsItems = items,
            disposables = disposableContainer
        )

        // The size is passed as a lambda, so the content state reads the size type at the time of
        // each call rather than a copy taken during construction.
        contentStateViewModel = SyncLyricsContentStateViewModel(
            lyricsItems = items,
            lyricsProvider = lyricsProvider,
            latestLyricsSizeType = { sizeStateViewModel.latestSizeType },
            canSeeking = canSeeking,
            syncLyricsEnabled = syncModeEnabled,
            disposables = disposableContainer
        )

        focusTextStateViewModel = SyncLyricsFocusTextStateViewModel(
            lyricsProvider = lyricsProvider,
            syncModeEnable = syncModeEnabled,
            canUpdateProgress = canUpdateProgress,
            lyricsItems = items,
            disposables = disposableContainer
        )

        scrollStateViewModel = SyncLyricsScrollStateViewModel(
            lyricsProvider = lyricsProvider,
            lyricsItems = items,
            sizeStateViewModel = sizeStateViewModel,
            focusTextStateViewModel = focusTextStateViewModel,
            syncModeEnabled = syncModeEnabled,
            disposables = disposableContainer
        )

        // Takes no shared state; its event relay arrives later through the itemActionRelay setter.
        karaokeStateViewModel = SyncLyricsKaraokeStateViewModel()
        //endregion

    }

    /**
     * View states are initialized before the sub view models subscribe to events, and the playback
     * and lyrics streams start last.
     */
    override fun onCreated() {
        super.onCreated()
        scrollStateViewModel.initializeViewState()
        karaokeStateViewModel.onInitialize()

        scrollStateViewModel.subscribeEvent()
        focusTextStateViewModel.subscribeEvent()
        sizeStateViewModel.subscribeEvent()

        subscribeProgressWatcher()
        subscribeLatestSelectedItem()
        subscribeLyricsIndexChanged()

        PlayerDislikeSubscriber().subscribe(disposableContainer)
    }

    /**
     * Tears down the sub view models and then the provider. The provider's teardown may also reach
     * loadLyricsDisposables through its doOnClear callback.
     */
    override fun onDestroyed() {
        super.onDestroyed()
        karaokeStateViewModel.onDestroy()
        scrollStateViewModel.onDestroy()
        focusTextStateViewModel.onDestroy()
        lyricsProvider.onDestroy()
    }

    override fun onCleared() {
        super.onCleared()
        loadLyricsDisposables.clear()
    }

    private fun invokeEvent(rxAction: RxAction) {
        itemActionRelay?.accept(rxAction)
    }

    private fun subscribeProgressWatcher() {
        // Ticks that arrive while canUpdateProgress is false are dropped, not queued.
        progressWatcherSubject.subscribe { progressWatcher ->
            if (canUpdateProgress.get()) {
                lyricsProvider.requestSync(progressWatcher)
            }
        }.addTo(disposableContainer)
    }

    private fun subscribeLatestSelectedItem() {
        // distinctUntilChanged stops the same item from being reloaded again. Work moves to the
        // main thread because it updates bound observables and the item list.
        PlaylistManager.getLatestSelectedItemSubject().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onUpdateCurrentPlaylistItemTo(it)
            }.subscribe().addTo(disposableContainer)
    }

    /**
     * Does not pass through distinctUntilChanged, so it reloads lyrics even for the item that is
     * already shown.
     */
    fun refreshLyrics() {
        SelectedPlaylistItemUtils.getSelectedItem()
            .doOnSuccess {
                onUpdateCurrentPlaylistItemTo(it)
            }.subscribe().addTo(disposableContainer)
    }

    private fun onUpdateCurrentPlaylistItemTo(updatePlaylistItem: PlaylistItem) {
        // Runs before the load so that syncModeEnabled already reflects the new channel when the
        // content state reads it.
        updateChannelState()
        applyPlaylistItem(updatePlaylistItem)
    }

    private fun updateChannelState() {
        // channel type 4 is the AI DJ channel
        isNotAiDjRunning.set(PlaylistManager.getInstance().channelType != 4)
    }

    private val progressResourceProvider = SyncLyricsPlayerProgressResourceProvider()

    fun getProgressResourceProvider(): PlayerProgressResourceProvider {
        return progressResourceProvider
    }

    private fun applyPlaylistItem(updatePlaylistItem: PlaylistItem) {
        // When the load reports false, scrolling restarts from progress 0 and position 0L;
        // otherwise it uses the current primaryProgress and trackPosition.
        contentStateViewModel.load(updatePlaylistItem) { shouldApplyProgress ->
            focusTextStateViewModel.refresh()
            scrollStateViewModel.onProgressUpdate(
                if (shouldApplyProgress) primaryProgress.get() else 0,
                if (shouldApplyProgress) trackPosition.get() else 0L
            )
        }
    }

    private fun subscribeLyricsIndexChanged() {
        // The first doOnNext comes before distinctUntilChanged, so focus is updated on every
        // emission, repeats included, while scrolling happens only when the lyric changes. If the
        // lyric is not highlighted at trackPosition, focus is cleared. If it has no index in
        // items, focus is left as it is.
        lyricsProvider.indexChangeSubject
            .doOnNext { currentLyrics ->
                if (items.hasHighlightedLyrics(currentLyrics, trackPosition.get())) {
                    items.indexOf(currentLyrics)?.also { index ->
                        focusTextStateViewModel.onIndexChanged(index)
                    }
                } else {
                    focusTextStateViewModel.clearFocused()
                }
            }.distinctUntilChanged()
            .doOnNext { currentLyrics ->
                val canUpdateProgress: Boolean = this@SyncLyricsViewModel.canUpdateProgress.get()
                val canSyncLyricsUpdate: Boolean = contentStateViewModel.canSyncLyricsUpdate
                // Scrolls only when sync mode is on, the content state allows sync updates and
                // progress updates are allowed. A lyric with no index in items scrolls to 0.
                if (syncModeEnabled.get() && canSyncLyricsUpdate && canUpdateProgress) {
                    scrollStateViewModel.requestSmoothScroll(items.indexOf(currentLyrics) ?: 0)
                }
            }.subscribe().addTo(disposableContainer)
    }

    fun onScroll(scrolling: Boolean) {
        scrollStateViewModel.isScrolling = scrolling
    }

    /**
     * Forwards progress alone, unlike applyPlaylistItem, which also passes a track position.
     */
    fun onProgressUpdate(progress: Int) {
        scrollStateViewModel.onProgressUpdate(progress)
    }

    /**
     * The toggle is ignored on an AI DJ channel or when the content cannot sync. The new value is
     * saved before the observable is set; for example, false becomes true, and syncModeEnabled
     * then becomes true if no AI DJ is running.
     */
    fun onClickSeekingMode() {
        if (enableSeekingToggleButton()) {
            val newState = !syncModeEnabledConfig.get()
            configRepository.saveSyncLyricsSeekModeEnable(newState)
            syncModeEnabledConfig.set(newState)
        }
    }

    private fun enableSeekingToggleButton(): Boolean {
        return isNotAiDjRunning.get() && contentStateViewModel.canSyncLyricsUpdate
    }

    fun onClickPlayButton() {
        VibePlaybackUtils.togglePlayPause()
    }

    fun onClickClose() {
        invokeEvent(itemActionEventOf(SyncLyricsViewEventType.CLOSE))
    }

    /**
     * No event is sent when there is no selected item or it has no track.
     */
    fun onClickMore() {
        SelectedPlaylistItemUtils.getSelectedItem()
            .subscribe { playlistItem ->
                playlistItem?.trackItem?.let { trackItem ->
                    invokeEvent(itemActionEventOf(SyncLyricsViewEventType.MORE, trackItem))
                }
            }.addTo(disposableContainer)
    }

    fun onClickSizeStateToggle() {
        sizeStateViewModel.toggleSizeType()
    }

    fun onClickPrev() {
        VibePlaybackUtils.playPrev()
    }

    fun onClickNext() {
        VibePlaybackUtils.playNext()
    }

    fun onClickKaraokeMode() {
        // Logs the tap event before the mode is toggled.
        AceUtils.event(
            R.string.screen_player,
            R.string.category_karaoke,
            R.string.action_tap
        )
        karaokeStateViewModel.toggleVocalOffMode()
    }

    fun onRecordAudioRequestPermissionGranted() {
        // Vocal mix is toggled only from this permission-granted callback, not from a click
        // handler.
        karaokeStateViewModel.toggleVocalMixMode()
    }
}
