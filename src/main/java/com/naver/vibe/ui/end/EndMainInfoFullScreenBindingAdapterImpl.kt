/*
 * Turns the app bar's collapse offset into view-model state: main-info alpha, toolbar title and
 * subtitle alpha, and whether the multi-selection header background is shown. Each registration
 * wraps the AppBarLayout in an offset observable. It does its work in doOnNext and subscribes
 * through subscribeUntilViewDetached under its own resource id. The header visibility also depends
 * on the top system inset from the injected insets stream.
 */
package com.naver.vibe.ui.end

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.databinding.ViewEndMainInfoBinding
import com.naver.vibe.ui.multiselection.MultiSelectionHandler
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.util.rx.RxAppbarOffsetChangeObservable
import com.naver.vibe.util.rx.subscribeUntilViewDetached
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables

class EndMainInfoFullScreenBindingAdapterImpl(
    private val latestWindowInsetsObservable: Observable<WindowInsetsModel>
) : EndMainInfoFullScreenBindingAdapter {
    override fun registerMainInfoAlphaTransitionEvent(
        appBarLayout: AppBarLayout,
        endMainInfoViewModel: EndInfoItemViewModel?,
        nestedScrollSpaceView: View?
    ) {
        // The adapter subscribes only when both values are bound, so a null model registers
        // nothing.
        if (endMainInfoViewModel != null && nestedScrollSpaceView != null) {
            val appBarLayoutOffsetObservable = RxAppbarOffsetChangeObservable(appBarLayout)
            appBarLayoutOffsetObservable.doOnNext(MainInfoAlphaConsumer(nestedScrollSpaceView, appBarLayout, endMainInfoViewModel))
                .subscribeUntilViewDetached(appBarLayout, R.id.end_mainInfo_alphaTransition)
        }
    }

    override fun registerCommonToolbarTransitionEvent(
        appBarLayout: AppBarLayout,
        commonToolbarViewModel: CommonToolbarViewModel?,
        bindingEndMainInfo: ViewEndMainInfoBinding?
    ) {
        if (bindingEndMainInfo != null && commonToolbarViewModel != null) {
            // This is read once per registration and reused on every offset change.
            val normalBtnHeight = AppResources.getDimension(R.dimen.end_btn_height_half)
            // The emitted offset is ignored, and the values come from live view geometry read on
            // each change.
            RxAppbarOffsetChangeObservable(appBarLayout).doOnNext { _ ->
                val titleSurfaceBottom = bindingEndMainInfo.endTitle.bottom - bindingEndMainInfo.root.top
                val paddingBottom = computeBottomOffset(appBarLayout, normalBtnHeight)
                // Nothing clamps this value. For example, with a title surface bottom of 375, a
                // computed offset of 350 and a title height of 50, alpha is 0.5. With a 20-pixel
                // subtitle, the subtitle alpha is 0.1.
                commonToolbarViewModel.titleAlpha = (titleSurfaceBottom - paddingBottom) / bindingEndMainInfo.endTitle.height.toFloat()
                commonToolbarViewModel.subtitleAlpha =
                        (titleSurfaceBottom - paddingBottom - bindingEndMainInfo.endSubTitle.height) / bindingEndMainInfo.endTitle.height.toFloat()
            }
                .subscribeUntilViewDetached(appBarLayout, R.id.end_commonToolbar_transition)
        }
    }

    override fun registerMultiSelectionHandlerVisibilityEvent(appBarLayout: AppBarLayout, multiSelectionHandler: MultiSelectionHandler<*>?) {
        if (multiSelectionHandler != null) {
            val normalBtnHeight = AppResources.getDimension(R.dimen.end_btn_height_half)
            val headerHeight = AppResources.getDimension(R.dimen.multi_select_header_height)
            // combineLatest emits only after both sources have emitted. It then re-evaluates
            // whenever either source changes, and distinctUntilChanged skips repeated equal inset
            // tops.
            Observables.combineLatest(
                latestWindowInsetsObservable.map(InsetTopMapper)
                    .distinctUntilChanged(),
                RxAppbarOffsetChangeObservable(appBarLayout)
            )
                .doOnNext { (inset, _) ->
                    val paddingBottom = computeBottomOffset(appBarLayout, normalBtnHeight)
                    // For example, with a header height of 48 and an inset of 24, the background
                    // shows once the computed offset is at most 72.
                    multiSelectionHandler.setHeaderBackgroundVisible(paddingBottom <= headerHeight + inset)
                }
                .subscribeUntilViewDetached(appBarLayout, R.id.end_multiSelection_header_visible_transition)
        }
    }

    /**
     * Subtracts the bottom padding and half a button height from the app bar's current bottom
     * edge.
     */
    private fun computeBottomOffset(appbarLayout: AppBarLayout, normalBtnHeight: Float) =
        appbarLayout.bottom - appbarLayout.paddingBottom - normalBtnHeight

    /**
     * Receives each vertical offset, which is 0 when the app bar is fully expanded and grows more
     * negative as it collapses.
     */
    private class MainInfoAlphaConsumer(
        private val nestedScrollSpaceView: View,
        private val appbarLayout: AppBarLayout,
        private val endMainInfoItemViewModel: EndInfoItemViewModel
    ) : Consumer<Int> {
        override fun accept(verticalOffset: Int) {
            onOffsetChanged(verticalOffset)
        }

        private fun onOffsetChanged(verticalOffset: Int) {
            // This is the spacer's height plus its vertical margins, with missing margins counting
            // as 0.
            val alphaMinY = nestedScrollSpaceView.let {
                it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }

            val totalHeight = appbarLayout.height - alphaMinY

            // For example, a 600 app bar with a 100 spacer and 20+20 margins gives a totalHeight
            // of 460. An offset of -230 then gives an alpha of 0.5.
            endMainInfoItemViewModel.rootAlpha = (totalHeight + verticalOffset).toFloat() / totalHeight.toFloat()
        }
    }

    private object InsetTopMapper : Function<WindowInsetsModel, Int> {
        override fun apply(t: WindowInsetsModel): Int {
            return t.systemWindowInsetTop
        }
    }

}
