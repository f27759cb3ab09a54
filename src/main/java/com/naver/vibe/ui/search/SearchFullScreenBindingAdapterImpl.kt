/*
 * Implements the full-screen search binding adapters by handing views to two setup helpers, and
 * skips setup when a nullable view or binding is missing.
 */
package com.naver.vibe.ui.search

import android.view.View
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.databinding.ViewHeaderTextBinding

class SearchFullScreenBindingAdapterImpl(
    private val matchHeightToHeaderSetupHelper: SearchMatchHeightToHeaderSetupHelper,
    private val searchToHideStatusAreaHelper: SearchToHideStatusAreaHelper
) : SearchFullScreenBindingAdapter {

    override fun registerMatchHeightToHeaderEvent(view: View, headerView: View?) {
        // A null header leaves nothing to match the height against, so setup is skipped.
        if (headerView == null) return
        matchHeightToHeaderSetupHelper.setup(view, headerView)
    }

    override fun registerHideHeaderGuideTop(
        targetChangedTopGuide: Guideline,
        appBarLayout: AppBarLayout?,
        headerBinding: ViewHeaderTextBinding?
    ) {
        if (appBarLayout == null || headerBinding == null) return
        // The header binding's title view is the view this helper tracks against the app bar.
        searchToHideStatusAreaHelper.setup(
            targetChangedTopGuide = targetChangedTopGuide,
            headerView = headerBinding.headerTextTitle,
            appbar = appBarLayout
        )
    }

}
