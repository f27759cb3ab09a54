/*
 * Declares data-binding adapters, each keyed by an attribute name, that take a
 * WindowInsetsTransformer and a target view or guideline. They are instance methods, so data
 * binding calls them on an adapter object; the holder in
 * FullScreenComponentBindingAdapterInjectableImpl chooses which implementation that is. Every body
 * here is empty, so an implementation overrides only the adapters it needs and the rest stay
 * inert.
 */
package com.naver.vibe.util.fullscreen

import android.view.View

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.naver.vibe.playlist.ui.FastScrollerConstraintLayout
import com.naver.vibe.ui.toolbar.CommonToolbar
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer

// Default implementations do nothing.
interface FullScreenComponentBindingAdapter {

    /**
     * The transformer is nullable in every adapter, so an override must cope with a binding
     * expression that evaluates to null.
     */
    @BindingAdapter("fullScreen_setCommonToolbarGuideTop")
    fun setCommonToolbarGuideTop(view: CommonToolbar, transformer: WindowInsetsTransformer?) {
    }

    /**
     * With requireAll false, either attribute may appear on its own; a missing one arrives as null
     * for the transformer and false for scale.
     */
    @BindingAdapter(value = ["fullScreen_setProgressViewStartOffset", "fullScreen_setProgressScale"], requireAll = false)
    fun setProgressViewStartOffsetToSwipeRefreshLayout(
        view: SwipeRefreshLayout, transformer: WindowInsetsTransformer?, scale: Boolean = false
    ) {
    }

    @BindingAdapter("fullScreen_scrimVisibleHeightTrigger")
    fun setScrimVisibleHeightTriggerInCollapsingToolbarLayout(
        view: CollapsingToolbarLayout,
        transformer: WindowInsetsTransformer?
    ) {
    }

    @BindingAdapter("fullScreen_setGuideBeginWithTop")
    fun setGuideBeginWithTop(guideline: Guideline, transformer: WindowInsetsTransformer?) {
    }

    @BindingAdapter("fullScreen_setMarginTop")
    fun setMarginTop(view: View, transformer: WindowInsetsTransformer?) {
    }

    @BindingAdapter("fullScreen_setPaddingTop")
    fun setPaddingTop(view: View, transformer: WindowInsetsTransformer?) {
    }

    @BindingAdapter("fullScreen_setHeightWithTop")
    fun setHeightWithTop(view: View, transformer: WindowInsetsTransformer?) {
    }

    @BindingAdapter("fullScreen_setFastScrollerOffset")
    fun setFastScrollerOffset(
        view: FastScrollerConstraintLayout,
        transformer: WindowInsetsTransformer?
    ) {
    }

    companion object

}
