/*
 * No-op RefreshableFragment whose refresh does nothing; backs RefreshableFragment.EMPTY.
 */
package com.naver.vibe.base

internal class EmptyRefreshableFragment : RefreshableFragment {

    override fun onRefreshFragment() {}
}
