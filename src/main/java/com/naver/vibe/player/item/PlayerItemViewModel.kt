/*
 * Bundles all per-item player view state for one playlist entry by composing several sub view
 * models and exposing their observables and actions through one object. The constructor builds
 * every sub model up front; three of them share one CompositeDisposable, and
 * CoverToolVisibilityViewModel also receives the AlbumImagesViewModel instance. initialize()
 * starts the event subscriptions, and onCleared() disposes them and lets two sub models run their
 * own cleanup. The remaining members only forward to the sub model that owns each value or action.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

import com.naver.vibe.playlist.PlaylistItem

import io.reactivex.disposables.CompositeDisposable

class PlayerItemViewModel(
    private val playlistItem: PlaylistItem,
    playerItemConnector: PlayerItemExternalConnector
) {
    /**
     * Passed to three sub models, so one clear() in onCleared disposes whatever they added to it.
     */
    private val disposables = CompositeDisposable()
    private val monthlyTrackViewModel = MonthlyTrackViewModel(disposables, playlistItem)
    private val albumImagesViewModel = AlbumImagesViewModel(playlistItem, playerItemConnector)
    private val playerDoubleTabGestureViewModel = PlayerDoubleTabGestureViewModel(playerItemConnector)
    /**
     * Depends on albumImagesViewModel, so that property must be declared and created first.
     */
    private val coverToolVisibilityViewModel = CoverToolVisibilityViewModel(disposables, playlistItem, playerItemConnector, albumImagesViewModel)
    private val playerModeStateViewModel = PlayerModeStateViewModel(disposables, playlistItem, playerItemConnector)

    /**
     * Starts the subscriptions of the three sub models that have them; PlayerItemViewModelProvider
     * calls it once, right after construction.
     */
    fun initialize() {
        monthlyTrackViewModel.subscribeEvent()
        coverToolVisibilityViewModel.subscribeEvent()
        playerModeStateViewModel.subscribeEvent()
    }

    /**
     * Clears the shared disposables before the sub models reset, so no queued event is handled
     * during or after their cleanup.
     */
    fun onCleared() {
        disposables.clear()
        coverToolVisibilityViewModel.onCleared()
        playerModeStateViewModel.onCleared()
    }

    fun onClickImageStreams() {
        albumImagesViewModel.onClickImageStreams()
    }

    val coverImage: String
        get() = playlistItem.thumbnailImageUrl

    val enableImageToolButton: ObservableBoolean
        get() = coverToolVisibilityViewModel.isShowImagesButton

    val enableMonthlyTrackBadge: ObservableBoolean
        get() = monthlyTrackViewModel.isShowBadge

    val isShowCoverToolButtons: ObservableBoolean
        get() = coverToolVisibilityViewModel.isShowButtons

    /**
     * Writes into the same ObservableInt that the animation executor's CoverSizeInitializer was
     * built from.
     */
    fun observeCoverSize(size: Int) {
        playerModeStateViewModel.coverSize.set(size)
    }

    val coverToolScaleValue: ObservableFloat
        get() = coverToolVisibilityViewModel.scale

    val coverToolAlphaValue: ObservableFloat
        get() = coverToolVisibilityViewModel.alpha

    val coverTranslate: ObservableFloat
        get() = playerModeStateViewModel.translate

    val coverScale: ObservableFloat
        get() = playerModeStateViewModel.scale

    val coverToolTranslateX: ObservableFloat
        get() = playerModeStateViewModel.coverToolTranslateX

    val coverToolTranslateY: ObservableFloat
        get() = playerModeStateViewModel.coverToolTranslateY

    /**
     * Both seek handlers return the Boolean from PlayerDoubleTabGestureViewModel unchanged.
     */
    fun onSeekRewind(): Boolean {
        return playerDoubleTabGestureViewModel.onSeekRewind()
    }

    fun onSeekForward(): Boolean {
        return playerDoubleTabGestureViewModel.onSeekForward()
    }
}
