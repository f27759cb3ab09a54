/*
 * Backs the sort header row of a list, showing a total count string and the title of the current
 * sort criterion. A click on the row is forwarded as an ON_SORT item action event for the owner to
 * handle. The count and title are set by callers, and the class is open for subclasses.
 */
package com.naver.vibe.ui.end.list.listmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.sort.LibrarySortSettingsManager
import com.naver.vibe.sort.SortOptionCriteria
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.ui.common.ItemActionType
import com.naver.vibe.ui.common.ItemViewModel

open class ListSortViewModel : ItemViewModel() {

    val totalItemCount = ObservableField<String>()
    val sortTypeTitle = ObservableField<String>()
    val sortOptionEnable = ObservableBoolean(true)
    val paddingEnable = ObservableBoolean(false)
    /**
     * Starts true, so the bottom margin stays off until setMarginBottomDisable(false) is called.
     */
    val marginBottomDisable = ObservableBoolean(true)

    override fun onClickItem() {
        invokeEvent(ItemActionEventFactory.create(EventType.ON_SORT))
    }

    enum class EventType : ItemActionType {
        ON_SORT;

        /**
         * ON_SORT is the only constant, so this is a one-element array.
         */
        override fun getValues(): Array<ItemActionType> = arrayOf(ON_SORT)

        override fun getValue(): ItemActionType = this
    }

    fun setPaddingEnable(paddingEnable: Boolean) {
        this.paddingEnable.set(paddingEnable)
    }

    fun setMarginBottomDisable(marginBottomDisable: Boolean) {
        this.marginBottomDisable.set(marginBottomDisable)
    }

    fun setSortOptionEnable(visible: Boolean) {
        this.sortOptionEnable.set(visible)
    }

    fun setTotalItemCount(countString: String) {
        this.totalItemCount.set(countString)
    }

    /**
     * Maps the criteria to its action-sheet event type and shows that entry's string resource as
     * the title.
     */
    fun setSortType(sortOptionCriteria: SortOptionCriteria) {
        val sortLabel =
                LibrarySortSettingsManager.findActionSheetEventTypeByValue(sortOptionCriteria)
        this.sortTypeTitle.set(AppResources.getString(sortLabel.stringRes))
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_list_sort_item
    }

}
