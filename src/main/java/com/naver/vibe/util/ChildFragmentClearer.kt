/*
 * Defers clearing fragments through NavigationController until the given lifecycle is resumed. A
 * request made while initialized, created or started is stored and run on the next ON_RESUME; one
 * made while resumed runs at once; one made when destroyed is dropped.
 */
package com.naver.vibe.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.naver.vibe.NavigationController

class ChildFragmentClearer(private val lifecycle: Lifecycle, private val navController: NavigationController) : LifecycleObserver, LifecycleOwner {
    private var clearPending = false
    private var keepTopFragment = false

    init {
        lifecycle.addObserver(this)
    }

    fun clearChildFragment(shouldKeepTopFragment: Boolean) {
        when (lifecycle.currentState) {
            Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.INITIALIZED -> {
                // Only one pending request is kept; a later call before resume replaces the
                // keep-top choice.
                this.keepTopFragment = shouldKeepTopFragment
                clearPending = true
            }
            Lifecycle.State.RESUMED -> clearChildFragmentNow(shouldKeepTopFragment)
            else -> {
                //nothing to do
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun checkShouldClearChild() {
        if (clearPending) {
            clearChildFragmentNow(keepTopFragment)
            keepTopFragment = false
            clearPending = false
        }
    }

    private fun clearChildFragmentNow(keepTopFragment: Boolean) {
        // Keeping the top entry needs a non-empty back stack; with zero entries it falls back to a
        // plain clear.
        if (keepTopFragment && navController.backStackEntryCount > 0) {
            navController.clearAddedFragmentAndReviveTop()
        } else {
            navController.clearAddedFragment()
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycle
}
