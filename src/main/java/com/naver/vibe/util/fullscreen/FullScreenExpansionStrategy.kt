/*
 * Supplies the system-UI flag set written to a root view. All lets content extend behind both the
 * status bar and the navigation bar, while statusBar extends it only behind the status bar; both
 * add the stable-layout flag.
 */
package com.naver.vibe.util.fullscreen

import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE

sealed class FullScreenExpansionStrategy {

    abstract val systemUiVisibility: Int

    private class AllExpansionStrategy : FullScreenExpansionStrategy() {
        override val systemUiVisibility: Int =
            SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private class StatusBarExpansionStrategy : FullScreenExpansionStrategy() {
        override val systemUiVisibility: Int = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    companion object {
        /**
         * Each read of these getters builds a new instance, so compare strategies by
         * systemUiVisibility rather than by identity.
         */
        @JvmStatic
        val All: FullScreenExpansionStrategy
            get() = AllExpansionStrategy()
        @JvmStatic
        val statusBar: FullScreenExpansionStrategy
            get() = StatusBarExpansionStrategy()
    }
}
