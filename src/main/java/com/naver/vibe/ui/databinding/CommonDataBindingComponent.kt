/*
 * Acts as the DataBindingComponent that data binding uses to look up the full-screen binding
 * adapters. Every getter and inject method forwards unchanged to one
 * DataBindingComponentInjectableImpl owned by this instance. Each component therefore has its own
 * set of per-feature delegates. An adapter injected through one component is read back only
 * through that same component's getters.
 */
package com.naver.vibe.ui.databinding

import androidx.databinding.DataBindingComponent

import com.naver.vibe.player.PlayerFullScreenBindingAdapter
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapter
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter

class CommonDataBindingComponent : DataBindingComponent, DataBindingComponentInjectable {

    /**
     * Created with the component and never replaced. It holds the delegates that the get and
     * inject pairs below share.
     */
    private val injectableImpl = DataBindingComponentInjectableImpl()

    override fun getEndMainInfoFullScreenBindingAdapter(): EndMainInfoFullScreenBindingAdapter {
        return injectableImpl.getEndMainInfoFullScreenBindingAdapter()
    }

    override fun getFullScreenComponentBindingAdapter(): FullScreenComponentBindingAdapter {
        return injectableImpl.getFullScreenComponentBindingAdapter()
    }

    override fun getPlayerFullScreenBindingAdapter(): PlayerFullScreenBindingAdapter {
        return injectableImpl.getPlayerFullScreenBindingAdapter()
    }

    override fun getSearchFullScreenBindingAdapter(): SearchFullScreenBindingAdapter {
        return injectableImpl.getSearchFullScreenBindingAdapter()
    }

    override fun injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter: EndMainInfoFullScreenBindingAdapter) {
        injectableImpl.injectEndMainInfoFullScreenBindingAdapter(componentBindingAdapter)
    }

    /**
     * The inject name differs from the getter's. This is the setter paired with
     * getFullScreenComponentBindingAdapter, and both reach the same delegate.
     */
    override fun injectFullScreenDataBindingAdapter(componentBindingAdapter: FullScreenComponentBindingAdapter) {
        injectableImpl.injectFullScreenDataBindingAdapter(componentBindingAdapter)
    }

    override fun injectPlayerFullScreenBindingAdapter(componentBindingAdapter: PlayerFullScreenBindingAdapter) {
        injectableImpl.injectPlayerFullScreenBindingAdapter(componentBindingAdapter)
    }

    override fun injectSearchFullScreenBindingAdapter(componentBindingAdapter: SearchFullScreenBindingAdapter) {
        injectableImpl.injectSearchFullScreenBindingAdapter(componentBindingAdapter)
    }

}
