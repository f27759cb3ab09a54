/*
 * Wraps single action sheet rows in Flowables so providers can assemble a sheet by concatenating
 * them in order. Every method emits at most one item; createActionSheetItem emits nothing when its
 * show condition is false, which removes the row from the sheet without breaking the
 * concatenation.
 */
package com.naver.vibe.ui.actionsheet.sheet

import com.naver.vibe.sort.LibrarySortExtraInfo
import com.naver.vibe.ui.actionsheet.item.ActionSheetEventType
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem
import com.naver.vibe.ui.actionsheet.item.CheckableActionItem
import com.naver.vibe.ui.actionsheet.item.SectionMarginItem
import com.naver.vibe.ui.actionsheet.item.SectionTextItem
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem

import io.reactivex.Flowable

/**
 * Factory for ActionSheetItem.
 */
object ActionSheetItemFactory {

    @JvmStatic
    @JvmOverloads
    fun createActionSheetItem(
        type: ActionSheetEventType,
        showCondition: Boolean = true
    ): Flowable<ActionSheetItem> {
        return if (!showCondition) {
            Flowable.empty()
        } else Flowable.just<ActionSheetItem>(SimpleActionItem.create(type))
    }

    @JvmStatic
    fun createCheckableActionSheetItem(
        type: ActionSheetEventType,
        sortExtraInfo: LibrarySortExtraInfo
    ): Flowable<ActionSheetItem> {
        // The sort info is stored as the item's event value and then used by setCheck, which marks
        // the row checked when the selection in that info resolves to this row's type.
        val checkableActionItem = CheckableActionItem.create(type)
        checkableActionItem.eventValue = sortExtraInfo
        checkableActionItem.setCheck(sortExtraInfo)
        return Flowable.just<ActionSheetItem>(checkableActionItem)
    }

    @JvmStatic
    fun createHeaderActionSheetItem(stringRes: Int, layoutRes: Int): Flowable<ActionSheetItem> {
        return Flowable.just(SectionTextItem(stringRes, layoutRes))
    }

    /**
     * divider is passed through to the margin row unchanged; the sort sheets pass false.
     */
    @JvmStatic
    fun createMarginActionSheetItem(dimenRes: Int, divider: Boolean): Flowable<ActionSheetItem> {
        return Flowable.just(SectionMarginItem(dimenRes, divider))
    }
}
