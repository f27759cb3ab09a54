/*
 * Builds and holds the lock screen player's component view models for one lifecycle, so every
 * provide call returns the same instance. Properties initialise in declaration order. The play
 * state model exists before it is handed to the like-reaction right panel, and the transition
 * state model feeds the left panel. Only the right panel is returned as a control panel
 * subscriber.
 */
package com.naver.vibe.ui.lockscreen

import androidx.lifecycle.Lifecycle

class LockScreenViewModelModuleImpl(
    lifecycle: Lifecycle
) : LockScreenPlayerViewModel.Module {

    private val playStateViewModel: PlayStateViewModel = PlayStateViewModel(lifecycle)
    private val transitionStateViewModel: TransitionStateViewModel = TransitionStateViewModel()
    private val leftControlPanelViewModel: DefaultControlPanelViewModel =
        ControlPanelViewModelFactory.createTransitionToMiniPlayer(transitionStateViewModel)
    private val rightControlPanelViewModel: LikeReactionControlPanelViewModel =
        ControlPanelViewModelFactory.createLikeReaction(playStateViewModel)

    override fun providePlayStateViewModel(): PlayStateViewModel {
        return playStateViewModel
    }

    override fun provideControlPanelSubscribers(): Set<ControlPanelSubscriber> {
        return setOf(
            rightControlPanelViewModel,
        )
    }

    override fun provideLeftControlPanelViewModel(): ControlPanelViewModel {
        return leftControlPanelViewModel
    }

    override fun provideRightControlPanelViewModel(): ControlPanelViewModel {
        return rightControlPanelViewModel
    }

    override fun provideTransitionStateViewModel(): TransitionStateViewModel {
        return transitionStateViewModel
    }
}
