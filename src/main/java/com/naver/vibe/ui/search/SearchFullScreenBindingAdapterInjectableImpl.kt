/*
 * Holds one replaceable search binding adapter and starts with a no-op, so a lookup before any
 * injection returns an adapter whose bindings do nothing.
 */
package com.naver.vibe.ui.search

class SearchFullScreenBindingAdapterInjectableImpl : SearchFullScreenBindingAdapterInjectable {

    private class NoOpSearchFullScreenBindingAdapter : SearchFullScreenBindingAdapter

    private var bindingAdapter: SearchFullScreenBindingAdapter = NoOpSearchFullScreenBindingAdapter()

    override fun getSearchFullScreenBindingAdapter(): SearchFullScreenBindingAdapter = bindingAdapter

    override fun injectSearchFullScreenBindingAdapter(componentBindingAdapter: SearchFullScreenBindingAdapter) {
        // A later injection overwrites an earlier one.
        bindingAdapter = componentBindingAdapter
    }

}
