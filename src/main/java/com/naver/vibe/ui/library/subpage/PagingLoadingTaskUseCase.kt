/*
 * Adapts a PagedListViewModel so that its loading is tracked by a LoadingProgressObservable. The
 * task ends at the first load state other than DATA_LOAD_START, and the show flag is the paged
 * model's own.
 */
package com.naver.vibe.ui.library.subpage

import androidx.databinding.ObservableBoolean
import com.naver.vibe.ui.common.LoadingProgressObservable
import com.naver.vibe.ui.list.DataLoadState
import com.naver.vibe.ui.list.paged.PagedListViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo

class PagingLoadingTaskUseCase(pageListModel: PagedListViewModel<*>, private val disposables: CompositeDisposable) : LibraryLoadingTaskUseCase {
    private val pagedListModel = pageListModel

    override fun addTask(loadingProgress: LoadingProgressObservable) {
        // firstElement takes only the first state that passes the filter. Start events are
        // skipped, so a later state such as an error ends the task. The subscription is kept in
        // disposables.
        pagedListModel.dataLoadStateSubject
            .filter (DataLoadStateFilter)
            .firstElement()
            .run { loadingProgress.addTaskIn(this).subscribe() }
            .addTo(disposables)
    }

    override val showLoadingProgress: ObservableBoolean
        get() = pagedListModel.showLoadingProgress

    private object DataLoadStateFilter : Predicate<DataLoadState> {

        override fun test(state: DataLoadState): Boolean {
            return isNotLoadStart(state)
        }

        fun isNotLoadStart(state: DataLoadState): Boolean = state != DataLoadState.DATA_LOAD_START
    }
}
