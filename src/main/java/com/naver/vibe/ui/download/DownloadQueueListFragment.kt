/*
 * Shows the full download queue as a list where rows can be swiped away, with a header that has
 * back and cancel-all buttons. onCreateView creates the view model and the header model, connects
 * both to one event relay, and builds the recycler view. onViewCreated then subscribes to that
 * relay and to download request changes. A row tap pauses or resumes, a swipe deletes the request,
 * the header buttons go back or cancel all, and EMPTY closes the screen. The action button is
 * visible only while the queue repository is not empty.
 */
package com.naver.vibe.ui.download

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.AppResources
import com.naver.vibe.BR
import com.naver.vibe.MainHolderFragment
import com.naver.vibe.R
import com.naver.vibe.databinding.FragmentDownloadQueueListBinding
import com.naver.vibe.download.DownloadManager
import com.naver.vibe.download.DownloadRequest
import com.naver.vibe.ui.common.DefaultDiffItemCallback
import com.naver.vibe.ui.common.DefaultItemActionType
import com.naver.vibe.ui.common.ItemSwipeGenericBindingAdapter
import com.naver.vibe.ui.common.ListItemComponentFactory
import com.naver.vibe.ui.common.ModifiableItemListDiff
import com.naver.vibe.ui.common.ModifiableItemListDiffFactory
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment
import com.naver.vibe.util.lifecycle.LifecycleFragmentViewModelProviders
import com.naver.vibe.util.lifecycle.lifecycleDisposable
import com.naver.vibe.util.rx.addTo

class DownloadQueueListFragment : MainHolderFragment(), FullScreenLayoutFragment {

    /**
     * One relay carries header clicks, row taps and view model actions, and each subscriber in
     * bindEvents picks out its own action type.
     */
    private val eventRelay: Relay<RxAction> = PublishRelay.create()
    private lateinit var queueViewModel: DownloadQueueViewModel
    private lateinit var headerViewModel: DownloadQueueListHeaderViewModel
    /**
     * Required by FullScreenLayoutFragment. requireActivity throws if this is read while the
     * fragment is detached.
     */
    override val activity: Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        queueViewModel = LifecycleFragmentViewModelProviders.of(this).get(DownloadQueueViewModel::class.java).also {
            it.setItemEventRelay(eventRelay)
        }

        headerViewModel = DownloadQueueListHeaderViewModel(eventRelay).also {
            it.title = AppResources.getString(R.string.download_queue_list_title)
            // The header always shows the CANCEL label, and updateActionButtons only switches the
            // button's visibility.
            it.actionBtnText = AppResources.getString(ActionButtonState.CANCEL.labelResId)
        }

        val binding: FragmentDownloadQueueListBinding = dataBindingFactory.inflate(inflater, R.layout.fragment_download_queue_list, container, false)
        binding.setVariable(BR.viewModel, queueViewModel)
        binding.setVariable(BR.headerViewModel, headerViewModel)
        setupRecyclerView(binding.recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }

    private fun bindEvents() {
        // Each emission means the download requests changed, so the button's visibility is
        // recomputed. The subscription lasts only as long as the view.
        DownloadManager.getDownloadRequestChangedSubject()
            .subscribe {
                updateActionButtons()
            }
            .addTo(lifecycleDisposable())

        // A row tap toggles the whole queue between paused and running, and the tapped item is not
        // read.
        ItemEventRelay.of(eventRelay).get(DefaultItemActionType.ITEM)
            .doOnNext {
                queueViewModel.pauseOrResume()
            }
            .subscribe()
            .addTo(lifecycleDisposable())

        // This receives every DownloadQueueEventActionType. ITEM falls to the empty branch on this
        // screen.
        ItemEventRelay.of(eventRelay).get<DownloadQueueEventActionType>(DownloadQueueEventActionType::class.java)
            .doOnNext {
                when (it) {
                    DownloadQueueEventActionType.EMPTY -> {
                        // Nothing happens if no navigation controller is attached.
                        navigationController?.popBackStack()
                    }
                    DownloadQueueEventActionType.BACK_BTN -> {
                        onBackPressed()
                    }
                    DownloadQueueEventActionType.ACTION_BTN -> {
                        // The header's action button cancels every queued download, and the change
                        // events that follow then hide the button once the queue is empty.
                        DownloadManager.getInstance().cancelAll()
                    }
                    else -> {
                    }
                }
            }
            .subscribe()
            .addTo(lifecycleDisposable())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button on first display and when returning to the screen, covering changes
        // that were missed while the screen was away.
        updateActionButtons()
    }

    /**
     * Maps button states to label resources. Only CANCEL is read in this class.
     */
    enum class ActionButtonState(val labelResId: Int) {
        IDLE(R.string.empty),
        CANCEL(R.string.text_all_cancel),
        RESUMED(R.string.download_action_btn_resume),
        RETRY(R.string.download_action_btn_retry)
    }


    private fun setupRecyclerView(view: RecyclerView) {
        val viewHolderCreator = DownloadQueueItemViewHolderCreator(eventRelay)
        val diffFactory = ModifiableItemListDiffFactory<DownloadRequest>(view, DefaultDiffItemCallback())

        ListItemComponentFactory.newFactory()
            .setAdapter(
                ItemSwipeGenericBindingAdapter(viewHolderCreator, diffFactory,
                    object : ItemSwipeGenericBindingAdapter.ItemSwipeGenericAdapterTouchListener<DownloadRequest> {
                        override fun onItemDismiss(adapter: ItemSwipeGenericBindingAdapter<DownloadRequest>?, position: Int) {
                            (adapter?.itemList as ModifiableItemListDiff<DownloadRequest>?)?.remove(position)
                            val item = adapter?.getItem(position)
                            item?.let {
                                queueViewModel.delete(it)
                            }
                        }

                        // Every row can be swiped, and each swipe ends in onItemDismiss for that
                        // position.
                        override fun isSwipeItemEnabled(): Boolean {
                            return true
                        }
                    })
            )
            .setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            .create().also {
                view.adapter = it.createAdapter()
                view.layoutManager = it.createLayoutManager()
                val itemDecoration = it.createItemDecoration()
                // The factory may return no item decoration, so one is added only when it exists.
                itemDecoration?.let {
                    view.addItemDecoration(it)
                }
            }
    }

    private fun updateActionButtons() {
        val queueRepository = DownloadManager.getQueueRepository()
        // For example, a queue with two requests shows the button, and an empty queue hides it.
        headerViewModel.showActionBtn = !queueRepository.isEmpty
    }
}
