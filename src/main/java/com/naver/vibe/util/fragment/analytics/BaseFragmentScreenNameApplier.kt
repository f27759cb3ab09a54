/*
 * Stores a screen name and hands it to AnalyticsUtil for one fragment, but only when a subclass
 * check allows it and the fragment has an activity.
 */
package com.naver.vibe.util.fragment.analytics

import androidx.fragment.app.Fragment

import com.naver.vibe.log.firebase.AnalyticsUtil

abstract class BaseFragmentScreenNameApplier(private val fragment: Fragment): FragmentScreenNameApplier {

    private var screenName: String? = null

    override fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    override fun applyScreenName() {
        // Does nothing if no name is set, the check fails or the fragment is detached, so callers
        // must apply again later.
        if (screenName != null && isPossibleApplyScreenName(fragment)) {
            fragment.activity?.let {
                // Re-read because a mutable property cannot be smart-cast to non-null.
                screenName?.let { screenName ->
                    AnalyticsUtil.setScreenName(it, screenName)
                }
            }
        }
    }

    protected abstract fun isPossibleApplyScreenName(fragment: Fragment): Boolean

}
