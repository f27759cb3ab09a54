/*
 * Mixes full-screen setup into an activity's data-binding factory: it wraps the default factory
 * and injects an inset-driven binding adapter.
 */
package com.naver.vibe.util.fullscreen

import android.view.View

import com.naver.vibe.ui.databinding.factory.ActivityDataBindingFactory
import com.naver.vibe.ui.databinding.factory.ActivityDataBindingFactoryProvider
import com.naver.vibe.ui.databinding.factory.ActivityDataBindingFactoryViewDecorator

interface FullScreenLayoutActivity : ActivityDataBindingFactoryProvider, FullScreenLayout {
    fun applyFullScreen(view: View)

    /**
     * Each read builds a new decorator around the provider's default factory, hands it
     * applyFullScreen, and injects a fresh adapter built from latestWindowInsetsObservable.
     */
    override val dataBindingFactory: ActivityDataBindingFactory
        get() = ActivityDataBindingFactoryViewDecorator(super.dataBindingFactory, this::applyFullScreen)
            .apply {
                injectFullScreenDataBindingAdapter(
                    FullScreenComponentBindingAdapterImpl(latestWindowInsetsObservable)
                )
            }
}
