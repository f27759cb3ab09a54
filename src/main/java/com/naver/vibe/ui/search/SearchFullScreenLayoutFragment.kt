/*
 * Extends the full-screen layout fragment so that its data binding factory carries search adapters
 * wired to the latest window insets stream.
 */
package com.naver.vibe.ui.search

import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment

interface SearchFullScreenLayoutFragment : FullScreenLayoutFragment {

    /**
     * Because this is a getter, each read injects a new adapter with new helpers into the factory
     * that super returns.
     */
    override val dataBindingFactory: ViewDataBindingFactory
        get() = super.dataBindingFactory.also {
            it.injectSearchFullScreenBindingAdapter(
                componentBindingAdapter = SearchFullScreenBindingAdapterImpl(
                    matchHeightToHeaderSetupHelper = SearchMatchHeightToHeaderSetupHelper(
                        latestInsetsObservable = latestWindowInsetsObservable
                    ),
                    searchToHideStatusAreaHelper = SearchToHideStatusAreaHelper(
                        latestWindowInsetsObservable = latestWindowInsetsObservable
                    )
                )
            )
        }

}
