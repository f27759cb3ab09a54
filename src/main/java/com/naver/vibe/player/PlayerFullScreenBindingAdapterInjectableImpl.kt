/*
 * Holds one replaceable adapter. It starts with a default whose inherited method does nothing, so
 * bindings stay no-ops until an adapter is injected.
 */
package com.naver.vibe.player

class PlayerFullScreenBindingAdapterInjectableImpl : PlayerFullScreenBindingAdapterInjectable {
    private var bindingAdapter: PlayerFullScreenBindingAdapter = DefaultBindingAdapter()

    override fun getPlayerFullScreenBindingAdapter(): PlayerFullScreenBindingAdapter = bindingAdapter

    override fun injectPlayerFullScreenBindingAdapter(componentBindingAdapter: PlayerFullScreenBindingAdapter) {
        bindingAdapter = componentBindingAdapter
    }

    private class DefaultBindingAdapter : PlayerFullScreenBindingAdapter
}
