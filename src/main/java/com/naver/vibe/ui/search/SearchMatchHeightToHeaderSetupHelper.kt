/*
 * Keeps a target view's height equal to a header view's height minus the top system window inset,
 * never below zero. The height is recomputed whenever a new, distinct top inset arrives, through a
 * subscription bound to the target view's detach. It is also recomputed on every layout change of
 * the header, through a listener that reads one inset value per change. That listener is stored as
 * a tag on the target so that calling setup again first unregisters the previous one. For example,
 * a 200px header with a 60px inset gives 140px, and a 250px inset gives 0.
 */
package com.naver.vibe.ui.search

import android.view.View
import com.naver.vibe.R
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.rx.subscribeUntilViewDetached
import io.reactivex.Observable
import kotlin.math.max

class SearchMatchHeightToHeaderSetupHelper(
    private val latestInsetsObservable: Observable<WindowInsetsModel>
) {

    /**
     * Holds the one-shot inset subscriptions created by header layout callbacks.
     */
    private val disposables = SingleDisposable()

    private fun addListeners(view: View, listener: LayoutChangeListener) {
        view.addOnLayoutChangeListener(listener)
        view.addOnAttachStateChangeListener(listener)
    }

    private fun removeListeners(view: View, listener: LayoutChangeListener) {
        view.removeOnLayoutChangeListener(listener)
        view.removeOnAttachStateChangeListener(listener)
    }

    fun setup(targetView: View, headerView: View) {
        // Shared by the inset stream and the header layout callback, so both paths apply the same
        // clamped formula.
        val matchAction: (Int) -> Unit = { statusHeight ->
            val resultHeight = max(headerView.height - statusHeight, 0)

            if (targetView.height != resultHeight) {
                // Reached only when the height actually differs, so repeated header layouts with
                // an unchanged result do not resize the target again.
                CommonViewBindingAdapter.setLayoutHeight(targetView, resultHeight.toFloat())
            }
        }

        latestInsetsObservable
            .map(WindowInsetsModel::systemWindowInsetTop)
            .distinctUntilChanged()
            .doOnNext(matchAction)
            .subscribeUntilViewDetached(targetView, R.id.search_match_height_to_header_command)

        // The safe cast yields null for a missing or foreign tag, in which case nothing is
        // removed.
        val listener = targetView.getTag(R.id.search_match_height_to_header_listener)?.let { it as? LayoutChangeListener }
        if (listener != null) {
            removeListeners(headerView, listener)
        }

        val newListener = LayoutChangeListener {
            // Takes a single inset value and completes, so each layout change produces one
            // short-lived subscription.
            latestInsetsObservable.firstElement()
                .doOnSuccess { matchAction(it.systemWindowInsetTop) }
                .subscribe()
                .addTo(disposables)
        }
        targetView.setTag(R.id.search_match_height_to_header_listener, newListener)

        addListeners(headerView, newListener)
    }

    private class LayoutChangeListener(
        private val doOnLayoutChanged: () -> Unit
    ) : View.OnLayoutChangeListener, View.OnAttachStateChangeListener {

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            doOnLayoutChanged()
        }

        /**
         * Detaching stops layout callbacks, and attaching restores them, so the header only drives
         * resizing while it is in a window.
         */
        override fun onViewDetachedFromWindow(v: View?) {
            v?.removeOnLayoutChangeListener(this)
        }

        override fun onViewAttachedToWindow(v: View?) {
            v?.addOnLayoutChangeListener(this)
        }
    }
}
