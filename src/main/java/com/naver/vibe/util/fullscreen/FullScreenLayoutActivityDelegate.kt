/*
 * Puts a view into full-screen layout and republishes each set of system window insets it receives
 * as a WindowInsetsModel. The BehaviorSubject keeps the last model, so a new subscriber gets it at
 * once. The exposed observable skips a model equal to the one before it.
 */
package com.naver.vibe.util.fullscreen

import android.view.View

import androidx.core.view.ViewCompat

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class FullScreenLayoutActivityDelegate(
    private val fullscreenExpansionStrategy: FullScreenExpansionStrategy
) :
    FullScreenLayoutActivity {

    private val latestWindowInsetsSubject: BehaviorSubject<WindowInsetsModel> = BehaviorSubject.create()

    override val latestWindowInsetsObservable: Observable<WindowInsetsModel>
        get() = latestWindowInsetsSubject.distinctUntilChanged()

    override fun applyFullScreen(view: View) {
        // This assignment replaces any flags the view already had instead of adding to them.
        view.systemUiVisibility = fullscreenExpansionStrategy.systemUiVisibility

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            Timber.tag("FullScreen").i(
                "onApplyWindowInsets -> systemInsetsValue [%d, %d, %d, %d]",
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
            // The four values are copied in left, top, right, bottom order, the same order as the
            // log line above.
            latestWindowInsetsSubject.onNext(
                WindowInsetsModel(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
            )
            // Returning consumed insets keeps the system window insets from being dispatched
            // further to child views.
            insets.consumeSystemWindowInsets()
        }

        // A view that is not yet attached gets insets when it attaches; an attached one needs this
        // explicit request so the new listener runs.
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        }
    }

    companion object

}
