/*
 * Attaches a bindable item adapter and a vertical, non-reversed linear layout to the given list.
 * It hands the adapter the relay passed to setup, so row events go there.
 */
package com.naver.vibe.ui.artistlike

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.list.BindableItemListAdapter
import com.naver.vibe.util.bus.RxAction

class SearchRecyclerViewSetupHelper(private val recyclerView: RecyclerView) : ArtistLikeConfigActivityDelegate.SetupHelper {

    override fun setup(itemEventRelay: Relay<RxAction>) {
        val adapter = BindableItemListAdapter<ItemViewModel>()
        adapter.setItemEventRelay(itemEventRelay)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }
}
