/*
 * Exposes a full-screen search binding adapter and lets callers replace it through injection.
 */
package com.naver.vibe.ui.search

interface SearchFullScreenBindingAdapterInjectable {

    fun getSearchFullScreenBindingAdapter(): SearchFullScreenBindingAdapter

    fun injectSearchFullScreenBindingAdapter(
        componentBindingAdapter: SearchFullScreenBindingAdapter
    )

}
