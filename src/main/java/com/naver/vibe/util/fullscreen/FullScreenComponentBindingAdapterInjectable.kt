/*
 * Lets callers swap in a binding adapter implementation and read back whichever one is set.
 */
package com.naver.vibe.util.fullscreen

interface FullScreenComponentBindingAdapterInjectable {

    fun injectFullScreenDataBindingAdapter(componentBindingAdapter: FullScreenComponentBindingAdapter)

    fun getFullScreenComponentBindingAdapter(): FullScreenComponentBindingAdapter

}
