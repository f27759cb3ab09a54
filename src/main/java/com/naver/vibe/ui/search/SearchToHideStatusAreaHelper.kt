/*
 * Moves a guideline so that the area reserved for the status bar shrinks as the app bar collapses
 * over the header. It combines distinct top-inset values with app bar offset changes, and
 * combineLatest emits only after both sources have produced a value. Each emission recomputes the
 * guideline's start, and the subscription ends when the guideline detaches.
 */
package com.naver.vibe.ui.search

import android.view.View
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.R
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.util.rx.RxAppbarOffsetChangeObservable
import com.naver.vibe.util.rx.subscribeUntilViewDetached
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import kotlin.math.max

class SearchToHideStatusAreaHelper(
    private val latestWindowInsetsObservable: Observable<WindowInsetsModel>
) {

    fun setup(targetChangedTopGuide: Guideline, headerView: View, appbar: AppBarLayout) {
        Observables.combineLatest(
            latestWindowInsetsObservable
                .map(TopInsetMapper)
                .distinctUntilChanged(),
            RxAppbarOffsetChangeObservable(appbar)
        )
            .doOnNext {
                targetChangedTopGuide.setGuidelineBegin(
                    calculateGuidelineBegin(it.first, it.second, appbar.height, headerView)
                )
            }
            .subscribeUntilViewDetached(targetChangedTopGuide, R.id.search_header_hide_command)
    }

    /**
     * The inset stays whole while the visible app bar height is above the header content area. For
     * example, an inset of 60, a header height of 300 with top padding 60 (area 240), an app bar
     * height of 400 and an offset of -200 give a distance of 200, a decrease of 40 and a guideline
     * at 20. An offset of -300 gives a decrease of 140, which clamps to 0.
     */
    private fun calculateGuidelineBegin(insetsTop: Int, offset: Int, appbarHeight: Int, view: View): Int {
        val area = view.height - view.paddingTop
        val distance = appbarHeight + offset
        val decreaseAmount = if (area >= distance) area - distance else 0
        return max(insetsTop - decreaseAmount, 0)
    }

    private object TopInsetMapper : Function<WindowInsetsModel, Int> {
        override fun apply(it: WindowInsetsModel): Int = it.systemWindowInsetTop
    }
}
