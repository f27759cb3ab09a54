/*
 * Keeps views' top spacing in step with the system window's top inset, read from a shared stream
 * of WindowInsetsModel values. Each override maps that stream to systemWindowInsetTop, drops
 * repeated values, passes the inset through the given WindowInsetsTransformer and writes the
 * result into one view property. When the transformer is null nothing is subscribed and the view
 * keeps its current layout. Every subscription goes through subscribeUntilViewDetached with the
 * target view and a resource id that differs per method, so several of these bindings can sit on
 * one view under separate keys.
 */
package com.naver.vibe.util.fullscreen

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.naver.vibe.R
import com.naver.vibe.playlist.ui.FastScrollerConstraintLayout
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter
import com.naver.vibe.ui.toolbar.CommonToolbar
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer
import com.naver.vibe.util.rx.subscribeUntilViewDetached
import io.reactivex.Observable

/**
 * The stream is supplied by the caller and shared by every binding made through this instance;
 * each call adds its own subscription to it.
 */
class FullScreenComponentBindingAdapterImpl(
        private val windowInsetsObservable: Observable<WindowInsetsModel>
) : FullScreenComponentBindingAdapter {

    private fun bindSystemWindowToView(
            windowInsetsTransformer: WindowInsetsTransformer?,
            view: View,
            tagKeyForSubscription: Int,
            eachInsetMapper: (WindowInsetsModel) -> Int,
            viewUpdater: ((inset: Int) -> Unit)
    ) {
        if (windowInsetsTransformer == null) return

        windowInsetsObservable
                .map { eachInsetMapper(it) }
                .distinctUntilChanged()
                .doOnNext { inset -> viewUpdater(windowInsetsTransformer.transform(inset)) }
                .subscribeUntilViewDetached(view, tagKeyForSubscription)
    }

    override fun setPaddingTop(view: View, windowInsetsTransformer: WindowInsetsTransformer?) {
        // Inside this let, `it` in the map lambda is the WindowInsetsModel, while in doOnNext,
        // whose parameter is named inset, `it` is still the transformer.
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val paddingTop = it.transform(inset)
                        // Only the top padding changes; the other three sides are read back from
                        // the view so existing padding is kept.
                        view.setPadding(
                                view.paddingLeft,
                                paddingTop,
                                view.paddingRight,
                                view.paddingBottom
                        )
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_padding_top)
        }

    }

    override fun setMarginTop(view: View, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The transformed pixel value is converted to Float to fit the shared
                        // margin helper's signature.
                        CommonViewBindingAdapter.setMarginTop(view, transformed.toFloat())
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_margin_top)
        }
    }

    override fun setGuideBeginWithTop(guideline: Guideline, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The guideline's begin offset follows the transformed inset, so
                        // constraints attached to it move with the status area.
                        guideline.setGuidelineBegin(transformed)
                    }
                    .subscribeUntilViewDetached(guideline, R.id.fullscreen_guideline_begin_with_top)
        }
    }

    override fun setHeightWithTop(view: View, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The view's height is set to the transformed inset, which lets the view
                        // act as a spacer of inset height.
                        CommonViewBindingAdapter.setLayoutHeight(view, transformed.toFloat())
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_layout_height_with_top)
        }
    }

    /**
     * The scale flag is passed unchanged to setProgressViewOffset, and the end offset is read back
     * from the view so it is kept.
     */
    override fun setProgressViewStartOffsetToSwipeRefreshLayout(view: SwipeRefreshLayout, windowInsetsTransformer: WindowInsetsTransformer?, scale: Boolean) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)

                        // Shift the start offset only by the change since the last applied inset
                        val prevInset = view.getTag(R.id.fullscreen_swipe_refresh_previous_value) as? Int
                                ?: 0

                        // Skipping equal values stops the start offset from drifting when the same
                        // transformed inset is applied again.
                        if (prevInset != transformed) {
                            // Example: start offset 100 with no previous tag and transformed 24
                            // gives 100 - 0 + 24 = 124; a later transformed value of 30 gives 124
                            // - 24 + 30 = 130.
                            val progressViewStartOffset = view.progressViewStartOffset - prevInset + transformed
                            view.setProgressViewOffset(scale, progressViewStartOffset, view.progressViewEndOffset)
                            // The tag must be updated after the offset change, otherwise the next
                            // emission would subtract a stale value.
                            view.setTag(R.id.fullscreen_swipe_refresh_previous_value, transformed)
                        }
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_swipe_refresh)
        }
    }

    override fun setScrimVisibleHeightTriggerInCollapsingToolbarLayout(view: CollapsingToolbarLayout, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The scrim appears once the visible height of the collapsing layout drops
                        // to the transformed inset.
                        view.scrimVisibleHeightTrigger = transformed
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_collapsingToolbarLayout_scrimVisibleHeightTrigger)
        }
    }

    override fun setCommonToolbarGuideTop(view: CommonToolbar, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The toolbar receives the transformed inset through its own
                        // setInsetsGuideTop.
                        view.setInsetsGuideTop(transformed)
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_commonToolbar_guide_top)
        }
    }

    override fun setFastScrollerOffset(view: FastScrollerConstraintLayout, windowInsetsTransformer: WindowInsetsTransformer?) {
        windowInsetsTransformer?.let {
            windowInsetsObservable
                    .map { it.systemWindowInsetTop }
                    .distinctUntilChanged()
                    .doOnNext { inset ->
                        val transformed = it.transform(inset)
                        // The fast scroller receives the transformed inset as its offset through
                        // setScrollerOffset.
                        view.setScrollerOffset(transformed)
                    }
                    .subscribeUntilViewDetached(view, R.id.fullscreen_fast_scroller_offset)
        }
    }
}
