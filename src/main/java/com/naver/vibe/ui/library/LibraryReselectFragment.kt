/*
 * Handles library tab reselection by reading the app bar state and running the callback registered
 * for that state.
 */
package com.naver.vibe.ui.library

import com.naver.vibe.base.ReselectFragment
import com.naver.vibe.ui.common.AppBarStateChangeListener

class LibraryReselectFragment(private val appbarStateProvider: () -> AppBarStateChangeListener.State,
                              private val onExpandBehavior: Runnable,
                              private val onIdleBehavior: Runnable,
                              private val onCollapsedBehavior: Runnable) : ReselectFragment {

    override fun onReselectFragment() {
        // Read at reselect time rather than captured at construction, so it follows the app bar's
        // latest position.
        val state = appbarStateProvider()
        when(state) {
            AppBarStateChangeListener.State.EXPANDED -> onExpandBehavior.run()
            AppBarStateChangeListener.State.IDLE -> onIdleBehavior.run()
            AppBarStateChangeListener.State.COLLAPSED -> onCollapsedBehavior.run()
        }
    }
}
