/*
 * Lock screen player view model that exposes, for data binding, observables owned by separate
 * time, play state and transition state view models, and forwards lifecycle callbacks and clicks
 * to them. The constructor gets the play state, transition and control panel parts from
 * LockScreenViewModelModuleImpl, while the time part is created directly. onCreated starts the
 * control panel subscriptions and two internal streams kept in disposableContainer. The clock
 * subscription runs only between resume and pause. Outbound actions go through itemActionRelay.
 */
package com.naver.vibe.ui.lockscreen

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.TimeDisplayConfigType
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleViewModel
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.addTo

class LockScreenPlayerViewModel(
    lifecycle: Lifecycle
) : LifecycleViewModel(lifecycle) {

    /**
     * Null until the host assigns it, and while null, invokeEvent drops actions. Assigning it
     * pushes the same relay to the time, transition and play state view models. This setter does
     * not pass it to the control panel view models.
     */
    var itemActionRelay: Relay<RxAction>? = null
        set(value) {
            field = value
            timeStateViewModel.itemActionRelay = value
            transitionStateViewModel.itemActionRelay = value
            playStateViewModel.itemActionRelay = value
        }

    /**
     * Built directly rather than through the module. Its clock subscription starts in onResume and
     * is disposed in onPause.
     */
    private val timeStateViewModel: TimeStateViewModel =
        TimeStateViewModel()

    private val playStateViewModel: PlayStateViewModel
    private val transitionStateViewModel: TransitionStateViewModel
    private val controlPanelSubscribers: Set<@JvmSuppressWildcards ControlPanelSubscriber>

    val leftControlPanelViewModel: ControlPanelViewModel
    val rightControlPanelViewModel: ControlPanelViewModel
    val timeLabel: ObservableField<String>
        get() = timeStateViewModel.timeLabel
    val dateLabel: ObservableField<String>
        get() = timeStateViewModel.dateLabel
    /**
     * The only label held here rather than in a sub view model. It is set on pager selection and
     * filled from the current item only while it is empty.
     */
    val currentAlbumCover: ObservableField<String> = ObservableField<String>()
    val currentTitle: ObservableField<String>
        get() = playStateViewModel.currentTitle
    val currentArtist: ObservableField<String>
        get() = playStateViewModel.currentArtist
    val isPlaying: ObservableBoolean
        get() = playStateViewModel.isPlaying
    val isSkipping: ObservableBoolean
        get() = playStateViewModel.isSkipping
    val primaryProgress: ObservableInt
        get() = playStateViewModel.primaryProgress
    val secondaryProgress: ObservableInt
        get() = playStateViewModel.secondaryProgress
    val pagerSwipeDirection: ObservableInt
        get() = playStateViewModel.pagerSwipeDirection
    val initItemPosition: ObservableInt
        get() = playStateViewModel.initItemPosition
    val currentItemPosition: ObservableInt
        get() = playStateViewModel.currItemPosition
    val coverItems: ObservableList<PlaylistItem>
        get() = playStateViewModel.coverItems
    val upNextItemViewModelFactory: LockScreenUpNextItemViewModelFactory
        get() = playStateViewModel.upNextItemViewModelFactory
    val upNextItems: ObservableList<PlaylistItem>
        get() = playStateViewModel.upNextItems

    val controlTransitionMode: ObservableField<TransitionMode?>
        get() = transitionStateViewModel.controlTransitionMode

    val visibilityTransitionMode: ObservableField<TransitionMode?>
        get() = transitionStateViewModel.visibilityTransitionMode

    val headerSubtitle: ObservableField<String>
        get() = playStateViewModel.headerSubtitle

    val isInstantChannel: ObservableBoolean
        get() = playStateViewModel.isInstantChannel

    init {
        // The module gets the same lifecycle. All five module-provided members are assigned once
        // here, before any lifecycle callback runs.
        val module = LockScreenViewModelModuleImpl(lifecycle)
        playStateViewModel = module.providePlayStateViewModel()
        transitionStateViewModel = module.provideTransitionStateViewModel()
        controlPanelSubscribers = module.provideControlPanelSubscribers()
        leftControlPanelViewModel = module.provideLeftControlPanelViewModel()
        rightControlPanelViewModel = module.provideRightControlPanelViewModel()
    }

    override fun onInit() {
        super.onInit()
        playStateViewModel.onInit()
    }

    override fun onCreated() {
        super.onCreated()
        playStateViewModel.onCreated()
        controlPanelSubscribers.subscribeEvent()
        transitionStateViewModel.initializeViewState()
        // Both streams are added to disposableContainer and start only after the play state and
        // transition view state are initialized.
        subscribeCurrentItemChanged()
        subscribeTransitionModeChanged()
    }

    /**
     * Observed as raw lifecycle events, separate from the base class hooks, so the clock updates
     * only while the screen is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        timeStateViewModel.subscribeEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        timeStateViewModel.disposeEvent()
    }

    override fun onDestroyed() {
        super.onDestroyed()
        playStateViewModel.onDestroyed()
        controlPanelSubscribers.clear()
    }

    override fun onCleared() {
        super.onCleared()
        playStateViewModel.onCleared()
    }

    private fun invokeEvent(rxAction: RxAction) {
        // Does nothing while itemActionRelay is null.
        itemActionRelay?.accept(rxAction)
    }

    fun onClickNavigateApplication() {
        invokeEvent(itemActionEventOf(LockScreenPlayerEventType.NAV_APP))
    }

    fun onClickPlayPrev() {
        playStateViewModel.togglePlayPause()
    }

    fun onPagerSelected(position: Int) {
        currentAlbumCover.set(playStateViewModel.getThumbnailImageUrlAt(position))
    }

    fun onClickUpNextHeader() {
        playStateViewModel.scrollToUpNextCurrentPosition(true)
    }

    fun onTimeTick() {
        timeStateViewModel.updateTime()
    }

    fun onTimeDisplayConfigChanged(timeDisplayConfigType: TimeDisplayConfigType) {
        timeStateViewModel.updateTimeDisplayConfig(timeDisplayConfigType)
    }

    private fun subscribeCurrentItemChanged() {
        // Each change of the current item fills currentAlbumCover only if it is still empty. Once
        // the pager has set a cover, item changes do not overwrite it.
        PropertyChangedObservable(playStateViewModel.currentPlaylistItem)
            .doOnNext { setCurrentItemThumbnailIfEmpty() }
            .subscribe()
            .addTo(disposableContainer)
    }

    private fun subscribeTransitionModeChanged() {
        transitionStateViewModel.transitionModeChangedObservable
            .doOnNext { mode ->
                if (mode == TransitionMode.MiniPlayer) {
                    // Entering MiniPlayer scrolls the up-next list to the current item, passing
                    // false where the header click passes true. Other modes are ignored.
                    playStateViewModel.scrollToUpNextCurrentPosition(false)
                }
            }
            .subscribe()
            .addTo(disposableContainer)
    }

    private fun setCurrentItemThumbnailIfEmpty() {
        // Null and empty both count as empty. For example, before any page is selected, the cover
        // is taken from the current item's thumbnailImageUrl.
        if (TextUtils.isEmpty(currentAlbumCover.get())) {
            currentAlbumCover.set(playStateViewModel.currentPlaylistItem.get()?.thumbnailImageUrl)
        }
    }

    fun transitionToFullPlayer() {
        transitionStateViewModel.transitionTo(TransitionMode.FullPlayer)
    }

    /**
     * Contract the module implementation fulfils to supply the sub view models and control panel
     * parts that the constructor assigns.
     */
    interface Module {
        fun providePlayStateViewModel(): PlayStateViewModel
        fun provideTransitionStateViewModel(): TransitionStateViewModel
        fun provideControlPanelSubscribers(): @JvmSuppressWildcards Set<ControlPanelSubscriber>
        fun provideLeftControlPanelViewModel(): ControlPanelViewModel
        fun provideRightControlPanelViewModel(): ControlPanelViewModel
    }
}
