/*
 * Holds one swappable binding adapter, starting with a do-nothing one so the getter has a value
 * even before anything is injected.
 */
package com.naver.vibe.util.fullscreen

class FullScreenComponentBindingAdapterInjectableImpl : FullScreenComponentBindingAdapterInjectable {

    private var componentBindingAdapter: FullScreenComponentBindingAdapter = NoOpFullScreenComponentBindingAdapter()

    override fun getFullScreenComponentBindingAdapter(): FullScreenComponentBindingAdapter = componentBindingAdapter

    override fun injectFullScreenDataBindingAdapter(componentBindingAdapter: FullScreenComponentBindingAdapter) {
        // Each call replaces the previous adapter, and nothing here restores the no-op default.
        this.componentBindingAdapter = componentBindingAdapter
    }

    // Uses only the interface's default (no-op) implementations.
    private class NoOpFullScreenComponentBindingAdapter : FullScreenComponentBindingAdapter
}
