/*
 * Combines a loading task's progress with the page's visible hint to drive two bindable flags for
 * the layout. initialize registers the shared LoadingProgressObservable with the task use case,
 * and setUserVisibleHint feeds the delayed visibility flag. Timers and task subscriptions all go
 * into the caller's CompositeDisposable, so clearing it stops them.
 */
package com.naver.vibe.ui.library.subpage

import androidx.databinding.ObservableBoolean
import com.naver.vibe.ui.common.LoadingProgressObservable
import com.naver.vibe.ui.list.paged.PagedListViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class LibraryLoadingProgressViewModel constructor(
    private val taskUseCase: LibraryLoadingTaskUseCase,
    private val disposables: CompositeDisposable
) {
    private val loadingProgress = LoadingProgressObservable(disposables)
    private val currentPageVisible = ObservableBoolean()

    // Shows the progress only if the page is still visible after a short delay
    private var visibleCurrentPage: Boolean by Delegates.observable(false){ _, _, newValue ->
        if(newValue) {
            val disposable = Completable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Reads the property again when the timer fires, so a hint that turns false
                    // within 500 ms keeps the flag false: true at 0 ms, false at 200 ms, and the
                    // timer at 500 ms sets false.
                    currentPageVisible.set(visibleCurrentPage)
                }
            disposable.addTo(disposables)
        } else {
            currentPageVisible.set(false)
        }
    }

    /**
     * Recomputed whenever either dependency notifies, and true only when the task is not loading
     * but the use case still asks for progress.
     */
    val isShowSwipeRefreshing = object : ObservableBoolean(loadingProgress, taskUseCase.showLoadingProgress) {
        override fun get(): Boolean {
            return !loadingProgress.loading && taskUseCase.showLoadingProgress.get()
        }
    }

    val isVisibleLoadingProgress =
        object : ObservableBoolean(loadingProgress, currentPageVisible) {
            override fun get(): Boolean {
                return loadingProgress.visibleProgress && currentPageVisible.get()
            }
        }

    /**
     * Each call adds another task to the same progress observable.
     */
    fun initialize() {
        taskUseCase.addTask(loadingProgress)
    }

    fun setUserVisibleHint(userVisibleHint: Boolean) {
        visibleCurrentPage = userVisibleHint
    }

    companion object {

        /**
         * Shares one CompositeDisposable between the view model and its paging use case.
         */
        @JvmStatic
        fun createForPaging(
            pagingModel: PagedListViewModel<*>,
            disposables: CompositeDisposable
        ): LibraryLoadingProgressViewModel =
            LibraryLoadingProgressViewModel(
                PagingLoadingTaskUseCase(pagingModel, disposables),
                disposables
            )
    }
}
