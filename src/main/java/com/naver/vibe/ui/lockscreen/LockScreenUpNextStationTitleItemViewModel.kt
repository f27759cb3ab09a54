/*
 * Station header row; its title is read from the provider on each access and may be null.
 */
package com.naver.vibe.ui.lockscreen

import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel

class LockScreenUpNextStationTitleItemViewModel(
    private val titleProvider: () -> String?
) : ItemViewModel() {
    override fun getLayoutRes(): Int = R.layout.view_lock_screen_upnext_station_title_item

    val title
        get() = titleProvider()
}
