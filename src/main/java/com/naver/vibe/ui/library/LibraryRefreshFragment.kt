/*
 * On refresh, restarts the library page view model, then tells the pager adapter its data changed
 * so the pager re-queries its pages.
 */
package com.naver.vibe.ui.library

import androidx.viewpager.widget.PagerAdapter

import com.naver.vibe.base.RefreshableFragment

class LibraryRefreshFragment(private val viewModel: LibraryPageViewModel,
                             private val pagerAdapter: PagerAdapter) : RefreshableFragment {

    override fun onRefreshFragment() {
        viewModel.start()
        pagerAdapter.notifyDataSetChanged()
    }
}
