/*
 * Turns a list of source items into list row view models. When the sort criteria uses labels, a
 * label row may go before each item: the item's label key is looked up through the paged list view
 * model. An optional applier, set through the chainable setter, is applied to each label before it
 * is added.
 */
package com.naver.vibe.sort

import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel
import com.naver.vibe.util.Applier
import com.naver.vibe.util.converter.Converter
import com.naver.vibe.util.converter.ListConverter

class SortItemViewModelConverter<T>(
    private val sortListViewModel: SortPagedListViewModel<*>,
    private val sortCriteria: SortOptionCriteria,
    private val sortLabelConverter: Converter<T, String>,
    private val sortItemViewModelConverter: Converter<T, ItemViewModel>
) : ListConverter<T, ItemViewModel> {

    private var labelViewModelApplier: Applier<ListLabelViewModel>? = null

    fun setLabelViewModelApplier(applier: Applier<ListLabelViewModel>): SortItemViewModelConverter<T> {
        labelViewModelApplier = applier
        return this
    }

    override fun convert(source: List<T>): List<ItemViewModel> {
        val list = ArrayList<ItemViewModel>()

        source.forEach {
            // Only a ListLabelViewModel result is added, so for items A and B where B's lookup
            // returns another type, the output is [labelA, A, B].
            if (sortCriteria.isLabeling) {
                // add label view must construct before normal view model
                val itemViewModel = sortLabelConverter.convert(it)
                    .let { labelViewModelKey ->
                        sortListViewModel.getItemViewModelIncludeLabel(labelViewModelKey)
                    }

                if (itemViewModel is ListLabelViewModel) {
                    labelViewModelApplier?.apply(itemViewModel)
                    list.add(itemViewModel)
                }
            }

            // Every source item gives exactly one item row, with or without a label.
            list.add(sortItemViewModelConverter.convert(it))
        }
        return list
    }
}
