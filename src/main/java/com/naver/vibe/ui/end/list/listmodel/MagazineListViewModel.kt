/*
 * Feeds a paged list of magazines, where the initial load and every later range go through the
 * same request built from start and display count. Each page asks MagazineRepository for a
 * CountableList, records its total count on the paged list model, and emits one item view model
 * per magazine that passes EmptyViewItemFilter.
 */
package com.naver.vibe.ui.end.list.listmodel

import com.naver.vibe.network.api.request.param.ListPagingParameter
import com.naver.vibe.repository.model.item.CountableList
import com.naver.vibe.repository.model.magazine.Magazine
import com.naver.vibe.repository.remote.MagazineRepository
import com.naver.vibe.ui.card.EmptyViewItemFilter
import com.naver.vibe.ui.card.item.MagazineListItemViewModel
import com.naver.vibe.ui.list.paged.PagedListViewModel

import io.reactivex.Flowable

class MagazineListViewModel : PagedListViewModel<MagazineListItemViewModel>() {

    override fun loadInitial(start: Int, displayCount: Int): Flowable<MagazineListItemViewModel> {
        return loadPage(start, displayCount)
    }

    override fun loadRange(start: Int, displayCount: Int): Flowable<MagazineListItemViewModel> {
        return loadPage(start, displayCount)
    }

    private fun loadPage(start: Int, displayCount: Int): Flowable<MagazineListItemViewModel> {
        val param = ListPagingParameter()
        param.start = start
        param.display = displayCount
        return MagazineRepository.getMagazineList(param)
                .map { countableList: CountableList<Magazine> ->
                    this.itemTotalCount = countableList.itemTotalCount
                    countableList.items
                }
                .flattenAsFlowable { it }
                .map { MagazineListItemViewModel(it, false) }
                .filter(EmptyViewItemFilter())
    }

}
