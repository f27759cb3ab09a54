/*
 * Clears the fragments added to a navigation controller, but only while the lifecycle is resumed.
 * A request made in INITIALIZED, CREATED or STARTED is stored in two fields and replayed by the
 * ON_RESUME observer. A request made in RESUMED runs at once, and one made in DESTROYED is
 * dropped.
 */
package com.naver.vibe.util.fragment.child

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.naver.vibe.NavigationController

class ChildFragmentClearerImpl(
    private val lifecycle: Lifecycle,
    private val navigationController: NavigationController
) : LifecycleObserver, ChildFragmentClearer {

    private var pendingClear = false
    private var keepTopFragment = false

    init {
        lifecycle.addObserver(this)
    }

    override fun clearChildFragment(shouldKeepTopFragment: Boolean) {
        when (lifecycle.currentState) {
            // While waiting for resume, a second request overwrites the keep-top flag of the
            // first, so only the latest one counts.
            Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED, Lifecycle.State.STARTED -> {
                keepTopFragment = shouldKeepTopFragment
                pendingClear = true
            }
            Lifecycle.State.RESUMED -> clearAddedFragments(shouldKeepTopFragment)
            else -> { /* noop */
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun checkShouldClearChild() {
        if (pendingClear) {
            clearAddedFragments(keepTopFragment)
            // Both fields are reset so that a later resume with no new request clears nothing.
            keepTopFragment = false
            pendingClear = false
        }
    }

    private fun clearAddedFragments(keepTop: Boolean) {
        // keepTop applies only when the back stack has at least one entry. With zero entries a
        // plain clear runs even when keepTop is true.
        if (keepTop && navigationController.backStackEntryCount > 0) {
            navigationController.clearAddedFragmentAndReviveTop()
        } else {
            navigationController.clearAddedFragment()
        }
    }
}
