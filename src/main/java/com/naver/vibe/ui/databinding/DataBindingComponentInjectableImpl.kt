/*
 * Implements the combined injectable by composition. It holds one per-feature injectable
 * implementation for each of the four adapter kinds and forwards each get and inject call to the
 * matching one. Each get and inject pair goes to the same delegate, so whatever one stores is what
 * the other reads. Each instance builds its own four delegates, so two instances do not share
 * adapters.
 */
package com.naver.vibe.ui.databinding

import com.naver.vibe.player.PlayerFullScreenBindingAdapter
import com.naver.vibe.player.PlayerFullScreenBindingAdapterInjectable
import com.naver.vibe.player.PlayerFullScreenBindingAdapterInjectableImpl
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapterInjectable
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapterInjectableImpl
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapter
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapterInjectable
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapterInjectableImpl
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapterInjectable
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapterInjectableImpl

class DataBindingComponentInjectableImpl : PlayerFullScreenBindingAdapterInjectable,
    DataBindingComponentInjectable,
    EndMainInfoFullScreenBindingAdapterInjectable,
    SearchFullScreenBindingAdapterInjectable,
    FullScreenComponentBindingAdapterInjectable {

    /**
     * The four delegates are created with this object and are never reassigned, so references held
     * through them stay valid for this object's lifetime.
     */
    private val fullScreenComponentImpl = FullScreenComponentBindingAdapterInjectableImpl()
    private val searchFullScreenImpl = SearchFullScreenBindingAdapterInjectableImpl()
    private val playerFullScreenImpl = PlayerFullScreenBindingAdapterInjectableImpl()
    private val endMainInfoFullScreenImpl = EndMainInfoFullScreenBindingAdapterInjectableImpl()

    override fun getEndMainInfoFullScreenBindingAdapter(): EndMainInfoFullScreenBindingAdapter {
        return endMainInfoFullScreenImpl.getEndMainInfoFullScreenBindingAdapter()
    }

    override fun getFullScreenComponentBindingAdapter(): FullScreenComponentBindingAdapter {
        return fullScreenComponentImpl.getFullScreenComponentBindingAdapter()
    }

    override fun getPlayerFullScreenBindingAdapter(): PlayerFullScreenBindingAdapter {
        return playerFullScreenImpl.getPlayerFullScreenBindingAdapter()
    }

    override fun getSearchFullScreenBindingAdapter(): SearchFullScreenBindingAdapter {
        return searchFullScreenImpl.getSearchFullScreenBindingAdapter()
    }

    override fun injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter: EndMainInfoFullScreenBindingAdapter) {
        endMainInfoFullScreenImpl.injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter)
    }

    /**
     * The full-screen inject method has a different name from its getter, but it still writes to
     * fullScreenComponentImpl, the same delegate the getter reads.
     */
    override fun injectFullScreenDataBindingAdapter(componentBindingAdapter: FullScreenComponentBindingAdapter) {
        fullScreenComponentImpl.injectFullScreenDataBindingAdapter(componentBindingAdapter)
    }

    override fun injectPlayerFullScreenBindingAdapter(componentBindingAdapter: PlayerFullScreenBindingAdapter) {
        playerFullScreenImpl.injectPlayerFullScreenBindingAdapter(componentBindingAdapter)
    }

    override fun injectSearchFullScreenBindingAdapter(componentBindingAdapter: SearchFullScreenBindingAdapter) {
        searchFullScreenImpl.injectSearchFullScreenBindingAdapter(componentBindingAdapter)
    }
}
