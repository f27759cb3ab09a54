/*
 * Declares the full-screen search binding adapters with empty default bodies, so implementers
 * override only what they need.
 */
package com.naver.vibe.ui.search

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.databinding.ViewHeaderTextBinding

interface SearchFullScreenBindingAdapter {

    @BindingAdapter(
        "searchFullScreen_matchHeightToHeaderView"
    )
    /**
     * The header is nullable, so a null binding value still reaches the adapter.
     */
    fun registerMatchHeightToHeaderEvent(
        view: View,
        headerView: View?
    ) {
        // NO-OP
    }

    @BindingAdapter(
        "searchFullScreen_hideHeaderGuideTopAnchorAppbar",
        "searchFullScreen_hideHeaderGuideTopViewHeaderTextBinding"
    )
    /**
     * Since requireAll defaults to true, data binding calls this only when both attributes are set
     * in the layout.
     */
    fun registerHideHeaderGuideTop(
        targetChangedTopGuide: Guideline,
        appBarLayout: AppBarLayout?,
        headerBinding: ViewHeaderTextBinding?
    ) {
        // NO-OP
    }

    companion object

}
