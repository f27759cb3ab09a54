/*
 * Backs the download queue screen with data-binding observables. Download-request changes and
 * login events that change the session both call loadData, then showEmptyViewIfNeeded. loadData
 * copies the repository's full list into queues and sets the progress and visibility flags.
 * Turning showMessage on or off rewrites message. Item clicks and the empty-queue event go to the
 * relay given through setItemEventRelay. The static binding adapter copies the bound list into the
 * RecyclerView's adapter.
 */
package com.naver.vibe.ui.download

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.download.DownloadManager
import com.naver.vibe.download.DownloadQueueRepository
import com.naver.vibe.download.DownloadRequest
import com.naver.vibe.download.DownloadRequestPost
import com.naver.vibe.login.LoginManager
import com.naver.vibe.ui.common.GenericBindingAdapter
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.ui.common.ItemEventRelayComponent
import com.naver.vibe.ui.error.ErrorHandlingViewModel
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleViewModel
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DownloadQueueViewModel(lifecycle: Lifecycle) :
        LifecycleViewModel(lifecycle),
        ItemEventRelayComponent {

    /**
     * Set by loadData to the succeeded count and the request count, so 3 done of 5 requested shows
     * "3/5" through getProgressText.
     */
    val curProgress = ObservableInt()
    val maxProgress = ObservableInt()

    val showProgress = ObservableBoolean(false)
    val showMessage = ObservableBoolean(false)
    val message = ObservableField<String>()

    val queues: ObservableList<DownloadRequest> = ObservableArrayList()
    val errorHandlingViewModel = ErrorHandlingViewModel()

    private val queueRepository: DownloadQueueRepository = DownloadManager.getQueueRepository()

    private var itemEventRelay: Relay<RxAction>? = null

    override fun onCreated() {
        super.onCreated()
        // Each emission reads the failed count again, so the plural text matches the count at that
        // moment, and hiding the message clears it to an empty string.
        PropertyChangedObservable(showMessage)
                .subscribe {
                    message.set(if (showMessage.get())
                        AppResources.getQuantityString(R.plurals.track_unable_download_count, queueRepository.getFailedCount())
                    else "")
                }
                .addTo(disposableContainer)

        DownloadManager.getDownloadRequestChangedSubject()
                .doOnNext { loadData() }
                .doAfterNext { showEmptyViewIfNeeded() }
                .subscribe()
                .addTo(disposableContainer)

        LoginManager.getInstance().loginUserChangedObservable
                .filter(SessionChangedPredicate)
                .doOnNext { loadData() }
                .doAfterNext { showEmptyViewIfNeeded() }
                .subscribe()
                .addTo(disposableContainer)

    }

    fun pauseOrResume() {
        // While the queue is not completed, this call cancels it; once completed, it retries
        // instead.
        if (!queueRepository.isCompleted()) {
            queueRepository.cancel()
        } else {
            // Failed requests go back to idle, then downloading starts again
            Observable.fromIterable(queueRepository.queueListAll)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(FailedRequestResetConsumer)
                    .doOnComplete(RequestDownloadAction)
                    .subscribe()
                    .addTo(disposableContainer)
        }
    }

    fun delete(downloadRequest: DownloadRequest) {
        // If no queue exists for the request's sourceId, nothing is removed, but the empty check
        // below still runs.
        queueRepository.getQueue(downloadRequest.sourceId)?.run {
            remove(downloadRequest)
            queueRepository.delete(downloadRequest)
        }
        if (queueRepository.isEmpty) {
            // Returns false and drops the event when no relay has been set.
            invokeEvent(ItemActionEventFactory.create(DownloadQueueEventActionType.EMPTY))
        }
    }

    fun loadData() {
        val allQueue = queueRepository.queueListAll
        queues.run {
            clear()
            addAll(allQueue)
        }

        // On success both views are hidden and the progress values keep their previous numbers.
        if (queueRepository.isSuccessful()) {
            showProgress.set(false)
            showMessage.set(false)
            return
        }

        val succeedCount = queueRepository.getSucceedCount()
        val requestCount = queueRepository.getRequestCount()
        val failedCount = queueRepository.getFailedCount()

        val isLoggedIn = LoginManager.getInstance().isLoggedIn
        val hasItem = !allQueue.isEmpty()
        val isCompleted = queueRepository.isCompleted()

        curProgress.set(succeedCount)
        maxProgress.set(requestCount)

        // Progress needs a logged-in user and at least one item. The failure message also needs a
        // completed queue with at least one failure, for example completed with 2 failed.
        showProgress.set(isLoggedIn && hasItem)
        showMessage.set(isLoggedIn && isCompleted && failedCount > 0)
    }

    fun getProgressText(progress: Int, maxProgress: Int): String {
        return "$progress/$maxProgress"
    }

    fun onItemClicked() {
        invokeEvent(ItemActionEventFactory.create(DownloadQueueEventActionType.ITEM))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing reports a STOPPED state for an empty request built from
        // DownloadRequest.empty().
        DownloadManager.notifyDownloadStateChanged(DownloadRequest.empty().build(), DownloadRequestPost.State.STOPPED)
    }

    override fun setItemEventRelay(itemEventRelay: Relay<RxAction>) {
        this.itemEventRelay = itemEventRelay
    }

    override fun getItemEventRelay(): Relay<out RxAction>? = itemEventRelay

    private fun showEmptyViewIfNeeded() {
        if (queues.isEmpty()) {
            errorHandlingViewModel.showDataEmptyError(AppResources.getString(R.string.download_queue_completed_primary),
                    AppResources.getString(R.string.download_queue_completed_sub))
        } else {
            errorHandlingViewModel.hideErrorView()
        }
    }

    /**
     * Returns true only when a relay was present to accept the action.
     */
    private fun invokeEvent(rxAction: RxAction): Boolean {
        return itemEventRelay?.run {
            accept(rxAction)
            true
        } ?: false
    }

    companion object {
        @BindingAdapter("download_items")
        @JvmStatic
        fun setItems(recyclerView: RecyclerView, items: List<DownloadRequest>?) {
            // Gives the adapter its own ArrayList copy rather than the bound list, and a null list
            // clears the adapter; with no adapter set, nothing happens.
            val adapter = recyclerView.adapter as GenericBindingAdapter<DownloadRequest>?
            items?.let {
                adapter?.replaceItems(ArrayList(items))
            } ?: adapter?.clear()
        }
    }

}
