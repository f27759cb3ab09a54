/*
 * Asks the refresh helper to check its timeout each time the fragment becomes visible; hiding does
 * nothing.
 */
package com.naver.vibe.util.fragment.event.hidden

import com.naver.vibe.util.LifecycleAwareRefreshHelper

class CheckTimeoutOnHiddenChangeListener(private val timeoutRefreshHelper: LifecycleAwareRefreshHelper) :
    OnHiddenChangedListener {
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            timeoutRefreshHelper.checkTimeout()
        }
    }
}
