/*
 * Contract that separates storing a screen name from reporting it.
 */
package com.naver.vibe.util.fragment.analytics

interface FragmentScreenNameApplier {
    fun setScreenName(screenName: String?)

    fun applyScreenName()
}
