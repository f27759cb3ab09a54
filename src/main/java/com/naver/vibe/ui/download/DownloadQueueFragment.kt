/*
 * Hosts a compact download queue view. onCreateView inflates the binding and gives the view model
 * the relay this fragment owns. onViewCreated then subscribes to ITEM actions on that relay and
 * navigates to the full queue list. The subscription is added to the lifecycle disposable, so it
 * ends when the view does.
 */
package com.naver.vibe.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxrelay2.PublishRelay
import com.naver.vibe.MainHolderFragment
import com.naver.vibe.databinding.FragmentDownloadQueueBinding
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleFragmentViewModelProviders
import com.naver.vibe.util.lifecycle.lifecycleDisposable
import com.naver.vibe.util.rx.addTo

class DownloadQueueFragment : MainHolderFragment() {

    private val eventRelay = PublishRelay.create<RxAction>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentDownloadQueueBinding.inflate(inflater, container, false)

        val downloadQueueViewModel = LifecycleFragmentViewModelProviders.of(this).get(DownloadQueueViewModel::class.java)
        // The view model sends its actions into this relay, and the subscription set up in
        // onViewCreated reads them.
        downloadQueueViewModel.setItemEventRelay(eventRelay)

        binding.viewModel = downloadQueueViewModel

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only ITEM actions open the queue list, and the action's content is ignored.
        ItemEventRelay.of(eventRelay).get(DownloadQueueEventActionType.ITEM)
            .doOnNext{
                navigateFragment{ it.navigateToDownloadQueue() }
            }
            .subscribe()
            .addTo(lifecycleDisposable())
    }
}
