/*
 * Contract with one refresh callback, plus a shared no-op EMPTY instance.
 */
package com.naver.vibe.base

interface RefreshableFragment {
    fun onRefreshFragment()

    companion object {
        @JvmField
        val EMPTY: RefreshableFragment = EmptyRefreshableFragment()
    }
}
