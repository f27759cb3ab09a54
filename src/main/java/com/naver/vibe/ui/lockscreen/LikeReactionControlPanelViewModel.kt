/*
 * Adapts a like-reaction toggle model to a lock screen control panel button. A click toggles the
 * reacted state, the enabled flag mirrors whether reacting is possible, and the icon switches
 * between an "on" heart and the default heart.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.naver.vibe.R
import com.naver.vibe.likeit.LikeReactionToggleViewModel

import io.reactivex.disposables.CompositeDisposable

class LikeReactionControlPanelViewModel(
    private val likeReactionToggleViewModel: LikeReactionToggleViewModel
) : ControlPanelSubscriber, ControlPanelViewModel {
    private val disposables = CompositeDisposable()

    /**
     * The reactable and reacted observables are passed as dependencies, so a change in either
     * notifies bound views. get() ignores the stored value and recomputes the drawable on each
     * read.
     */
    override val iconRes: ObservableInt = object : ObservableInt(
        likeReactionToggleViewModel.isReactAble(),
        likeReactionToggleViewModel.isReacted()
    ) {
        override fun get(): Int = resolveIconRes()
    }

    override val isEnabled: ObservableBoolean get() = likeReactionToggleViewModel.isReactAble()


    override fun onClick() =
        likeReactionToggleViewModel.toggleReactedState()


    override fun subscribeEvent() = likeReactionToggleViewModel.subscribeEvent()

    /**
     * The icon depends only on the reacted flag, even when reacting is disabled.
     */
    private fun resolveIconRes(): Int {
        return when (likeReactionToggleViewModel.isReacted().get()) {
            true -> R.drawable.lockscreen_ic_heart_on
            false -> R.drawable.lockscreen_heart_default
        }
    }

    override fun clear() = disposables.clear()
}
