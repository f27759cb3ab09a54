/*
 * Reads and replaces the binding adapter held by a component.
 */
package com.naver.vibe.player

interface PlayerFullScreenBindingAdapterInjectable {
    fun getPlayerFullScreenBindingAdapter(): PlayerFullScreenBindingAdapter
    fun injectPlayerFullScreenBindingAdapter(componentBindingAdapter: PlayerFullScreenBindingAdapter)
}
