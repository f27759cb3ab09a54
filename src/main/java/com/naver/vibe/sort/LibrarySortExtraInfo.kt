/*
 * Pairs a library sort request option with the sort criteria currently selected for it.
 */
package com.naver.vibe.sort

import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel

data class LibrarySortExtraInfo(
    @SortActionSheetModel.SortRequestOption val sortType: Int,
    val currentSelectOption: SortOptionCriteria
)
