/*
 * Supplies the parent data-binding factory with the full-screen adapter, built from this
 * fragment's window-insets stream.
 */
package com.naver.vibe.ui.end

import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment

interface EndMainInfoFullScreenLayoutFragment : FullScreenLayoutFragment {
    // Extends the parent's factory with the end main info binding adapter
    override val dataBindingFactory: ViewDataBindingFactory
        get() {
            // This getter runs on every access, so each read builds and injects a new adapter into
            // whatever the parent getter returns.
            val factory = super.dataBindingFactory
            factory.injectEndMainInfoFullScreenBindingAdapter(EndMainInfoFullScreenBindingAdapterImpl(latestWindowInsetsObservable))
            return factory
        }
}
