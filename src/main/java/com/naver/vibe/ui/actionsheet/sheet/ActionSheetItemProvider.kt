package com.naver.vibe.ui.actionsheet.sheet

import com.naver.vibe.ui.actionsheet.item.ActionSheetItem

import io.reactivex.Single

/**
 * Creates a list of ActionSheetItem depending on the given option.
 */
interface ActionSheetItemProvider<Option> {

    /**
     * Emits all rows for the option as one list, in display order.
     */
    fun createActionSheetItems(option: Option): Single<List<ActionSheetItem>>
}
