/*
 * Base paged list model that keeps sort state and interleaves section labels with loaded items.
 * Each loaded page is appended to itemViewModelList, and every load start clears labels, items and
 * lastLabel. Subclasses call getItemViewModelIncludeLabel per item to get either a label header or
 * an empty placeholder. The count of recorded labels is reported as the ignored item count.
 */
package com.naver.vibe.ui.library.subpage

import com.naver.vibe.sort.SortOptionCriteria
import com.naver.vibe.ui.common.EmptyItemViewModel
import com.naver.vibe.ui.common.ItemList
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.common.SimpleItemList
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel
import com.naver.vibe.ui.list.paged.PagedListViewModel

abstract class SortPagedListViewModel<T : ItemViewModel> : PagedListViewModel<ItemViewModel>() {
    val listSortViewModel = ListSortViewModel()
    /**
     * The setter pushes each new value to listSortViewModel so that the sort header matches.
     */
    var sortOption: SortOptionCriteria = SortOptionCriteria.SORT_RECENTLY_ADD
        set(value) {
            field = value
            listSortViewModel.setSortType(sortOption)
        }

    val labelViewModelList: MutableList<String> = ArrayList()
    val itemViewModelList: ItemList<ItemViewModel> = SimpleItemList()
    /**
     * labelViewModelList is empty at construction, so this always starts as "".
     */
    private var lastLabel: String = if (labelViewModelList.size != 0) labelViewModelList[labelViewModelList.size - 1] else ""

    override fun getIgnoreItemCount(): Int {
        return labelViewModelList.size
    }

    override fun onDataLoadStarted() {
        reset()
    }

    override fun onLoadedData(itemViewModelList: List<ItemViewModel>) {
        this.itemViewModelList.addItems(itemViewModelList)
    }

    private fun reset() {
        lastLabel = ""
        labelViewModelList.clear()
        itemViewModelList.clear()
    }

    private fun addLabel(label: String) {
        labelViewModelList.add(label)
    }

    /**
     * Only a label not yet in labelViewModelList yields a ListLabelViewModel; a repeat yields
     * EmptyItemViewModel. For the labels A, A, B, the first A returns a header with its top margin
     * disabled, because lastLabel was "". The second A returns an empty item, and B returns a
     * header with its margin kept.
     */
    fun getItemViewModelIncludeLabel(label: String): ItemViewModel {
        if (lastLabel != label) {
            ListLabelViewModel(label).apply {
                setDisableTopMargin(lastLabel == "")
                if (!labelViewModelList.contains(label)) {
                    addLabel(label)
                    // lastLabel is updated here only for the first label after a reset; otherwise
                    // it is set on the next call.
                    if (lastLabel == "")
                        lastLabel = label
                    return this
                }
            }
        }
        lastLabel = label
        return EmptyItemViewModel()
    }

    companion object
}
