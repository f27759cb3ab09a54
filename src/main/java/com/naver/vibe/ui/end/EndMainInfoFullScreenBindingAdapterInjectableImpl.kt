/*
 * Holds the current full-screen binding adapter. It starts with a no-op default until an
 * implementation is injected.
 */
package com.naver.vibe.ui.end

class EndMainInfoFullScreenBindingAdapterInjectableImpl : EndMainInfoFullScreenBindingAdapterInjectable {
    /**
     * The default keeps the getter from returning null before injection.
     */
    private var bindingAdapter: EndMainInfoFullScreenBindingAdapter = DefaultBindingAdapter()

    override fun getEndMainInfoFullScreenBindingAdapter(): EndMainInfoFullScreenBindingAdapter = bindingAdapter

    override fun injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter: EndMainInfoFullScreenBindingAdapter) {
        bindingAdapter = componentBindingAdapter
    }

    /**
     * This inherits only the interface's empty bodies.
     */
    private class DefaultBindingAdapter : EndMainInfoFullScreenBindingAdapter
}
