package com.naver.vibe.player

import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment

interface PlayerFullScreenLayoutFragment : FullScreenLayoutFragment {
    // Adds the player sliding offset adapter to the inherited binding factory.
    override val dataBindingFactory: ViewDataBindingFactory
        get() = super.dataBindingFactory.apply {
            injectPlayerFullScreenBindingAdapter(PlayerFullScreenBindingAdapterImpl(latestWindowInsetsObservable))
        }
}
