/*
 * Adapts a LegacyPlayerViewModel into the lock screen's play state. Most observables are passed
 * straight through, while title and artist fall back to error strings when there is no current
 * item. It owns the up-next row factory and wires the factory's click, station-title and
 * instant-channel inputs back to the legacy model. onCreated subscribes to playback state and
 * issues the first up-next scroll, and onDestroyed drops those subscriptions. Scroll requests and
 * item events leave through itemActionRelay and are sent only while a relay is set.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle

import com.jakewharton.rxrelay2.Relay
import com.naver.playback.PlaybackState
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.rx.addTo

import io.reactivex.disposables.CompositeDisposable

class PlayStateViewModel(lifecycle: Lifecycle) {

    private val disposables = CompositeDisposable()

    private val legacyPlayerViewModel = LegacyPlayerViewModel(lifecycle)

    /**
     * Passing currItem as a dependency makes this field notify whenever currItem changes. get()
     * then derives the title, so a null current item yields the playing-error string.
     */
    val currentTitle = object : ObservableField<String>(legacyPlayerViewModel.currItem) {
        override fun get(): String? {
            return legacyPlayerViewModel.currItem.get()?.title ?: playingErrorTitle()
        }
    }

    /**
     * Same dependency pattern as currentTitle, falling back to the artist error string.
     */
    val currentArtist = object : ObservableField<String>(legacyPlayerViewModel.currItem) {
        override fun get(): String? {
            return legacyPlayerViewModel.currItem.get()?.artistName ?: artistErrorTitle()
        }
    }

    val currentPlaylistItem: ObservableField<PlaylistItem?> get() = legacyPlayerViewModel.currItem

    val primaryProgress: ObservableInt get() = legacyPlayerViewModel.primaryProgress

    val secondaryProgress: ObservableInt get() = legacyPlayerViewModel.secondaryProgress

    val isPlaying: ObservableBoolean get() = legacyPlayerViewModel.playing

    val isSkipping: ObservableBoolean get() = legacyPlayerViewModel.skipping

    val pagerSwipeDirection: ObservableInt get() = legacyPlayerViewModel.pagerSwipeDirection

    val initItemPosition: ObservableInt get() = legacyPlayerViewModel.initItemPosition

    val currItemPosition: ObservableInt get() = legacyPlayerViewModel.currItemPosition

    val coverItems: ObservableList<PlaylistItem> get() = legacyPlayerViewModel.items

    val upNextItems: ObservableList<PlaylistItem> get() = legacyPlayerViewModel.upNextItems

    val headerSubtitle: ObservableField<String> get() = legacyPlayerViewModel.headerSubtitle

    val isInstantChannel: ObservableBoolean get() = legacyPlayerViewModel.isInstantChannel

    /**
     * Each lambda reads the legacy model when it is called, so the factory sees the current footer
     * title and instant-channel flag, not values captured at construction.
     */
    private val upNextItemViewModelFactoryImpl = LockScreenUpNextItemViewModelFactoryImpl(
        onUpNextItemClickAction = {
            legacyPlayerViewModel.onUpNextItemClicked(it)
        },
        stationTitleProvider = {
            legacyPlayerViewModel.footerTitle.get()
        },
        isActivatedInstantChannel = {
            isInstantChannel.get()
        }
    )

    val upNextItemViewModelFactory: LockScreenUpNextItemViewModelFactory
        get() = upNextItemViewModelFactoryImpl

    /**
     * The setter also hands the relay to the legacy model, so both send item events through the
     * same relay; a null value is forwarded as well.
     */
    var itemActionRelay: Relay<RxAction>? = null
        set(value) {
            field = value
            legacyPlayerViewModel.setItemEventRelay(value)
        }

    fun onInit() {
        legacyPlayerViewModel.onInit()
    }

    fun onCreated() {
        legacyPlayerViewModel.onCreated()

        observePlaybackState()

        // 업넥스트 초기 위치 처리
        scrollToUpNextCurrentPosition(false)
    }

    fun onDestroyed() {
        legacyPlayerViewModel.onDestroyed()
        // clear() disposes the playback-state and scroll subscriptions but leaves the container
        // usable, so a later onCreated can subscribe again.
        disposables.clear()
    }

    fun onCleared() {
        legacyPlayerViewModel.onCleared()
    }

    fun getThumbnailImageUrlAt(position: Int): String {
        // Returns an empty string when position is past the end or the stored item is null; for
        // example, position 3 with 3 cover items gives "".
        return if (coverItems.size > position) coverItems[position]?.thumbnailImageUrl.orEmpty() else ""
    }

    fun scrollToUpNextCurrentPosition(smoothScroll: Boolean) {
        // Default channels scroll to the selected item's order, clamped at zero by OrderMapper;
        // other channels jump straight to the last up-next row.
        if (legacyPlayerViewModel.isDefaultChannel.get()) {
            legacyPlayerViewModel.selectedItem
                .map(OrderMapper)
                .doOnSuccess { scrollToUpNextItem(it, smoothScroll) }
                .subscribe()
                .addTo(disposables)
        } else {
            scrollToLastUpNextItem(smoothScroll)
        }

    }

    private fun scrollToUpNextItem(position: Int, smoothScroll: Boolean) {
        // The flag picks the smooth or the instant event type, and the position travels as the
        // event's payload.
        sendItemAction(
            itemActionEventOf(
                if (smoothScroll) LockScreenPlayerEventType.SMOOTH_SCROLL_TO_POSITION_UPNEXT_ITEM
                else LockScreenPlayerEventType.SCROLL_TO_POSITION_UPNEXT_ITEM,
                position
            )
        )
    }

    private fun scrollToLastUpNextItem(smoothScroll: Boolean) {
        // Same smooth-or-instant choice as scrollToUpNextItem, but with no payload because the
        // target is the last row.
        sendItemAction(
            itemActionEventOf(
                if (smoothScroll) LockScreenPlayerEventType.SMOOTH_SCROLL_TO_LAST_UPNEXT_ITEM
                else LockScreenPlayerEventType.SCROLL_TO_LAST_UPNEXT_ITEM,
            )
        )
    }

    private fun observePlaybackState() {
        // distinctUntilChanged drops consecutive repeats, so a state emitted twice in a row
        // triggers only one refresh.
        legacyPlayerViewModel.playbackStateSubject
            .distinctUntilChanged()
            .doOnNext {
                // The four listed states are ignored. Any other new state makes every playable
                // up-next row re-read its item state.
                if (setOf(
                        PlaybackState.PREPARING_SOURCE,
                        PlaybackState.LOADING_SOURCE,
                        PlaybackState.SKIPPED,
                        PlaybackState.COMPLETED
                    ).contains(it)
                ) return@doOnNext
                upNextItemViewModelFactoryImpl.refreshItems()
            }.subscribe().addTo(disposables)
    }

    fun togglePlayPause() {
        VibePlaybackUtils.togglePlayPause()
    }

    private fun sendItemAction(itemAction: RxAction) {
        // The event is silently dropped while no relay is set.
        itemActionRelay?.accept(itemAction)
    }

    companion object {
        /**
         * Looked up on each call rather than stored, so the fallback follows the current string
         * resources.
         */
        private fun playingErrorTitle(): String {
            return AppResources.getString(R.string.lockscreen_error_playing)
        }

        private fun artistErrorTitle(): String {
            return AppResources.getString(R.string.lockscreen_error_artist)
        }
    }
}
