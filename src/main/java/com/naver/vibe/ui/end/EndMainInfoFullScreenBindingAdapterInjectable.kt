package com.naver.vibe.ui.end

/**
 * Holds the binding adapter so the implementation can be replaced after construction.
 */
interface EndMainInfoFullScreenBindingAdapterInjectable {
    val endMainInfoFullScreenBindingAdapter : EndMainInfoFullScreenBindingAdapter

    fun injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter: EndMainInfoFullScreenBindingAdapter)
}
