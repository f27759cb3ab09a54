/*
 * Declares a getter and a setter for swapping the full-screen binding adapter instance.
 */
package com.naver.vibe.ui.end

interface EndMainInfoFullScreenBindingAdapterInjectable {
    fun getEndMainInfoFullScreenBindingAdapter(): EndMainInfoFullScreenBindingAdapter

    fun injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter: EndMainInfoFullScreenBindingAdapter)
}
