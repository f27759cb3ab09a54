/*
 * Item view model for a blank vertical spacer. Its height comes from a dimension resource,
 * resolved once at construction, with a default of the library tab-to-list size.
 */
package com.naver.vibe.ui.common

import androidx.annotation.DimenRes
import com.naver.vibe.AppResources
import com.naver.vibe.R

class VerticalEmptySpaceItemViewModel(
    @DimenRes
    val dimensionRes: Int = R.dimen.library_between_tab_and_list_size
) : ItemViewModel() {

    val dimension = AppResources.getDimension(dimensionRes)

    override fun getLayoutRes(): Int
        = R.layout.view_vertical_empty_space
}
