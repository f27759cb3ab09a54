/*
 * Applies the name only while the fragment is visible and has no parent fragment.
 */
package com.naver.vibe.util.fragment.analytics

import androidx.fragment.app.Fragment

class ChildFragmentScreenNameApplier(fragment: Fragment): BaseFragmentScreenNameApplier(fragment) {

    override fun isPossibleApplyScreenName(fragment: Fragment): Boolean = !fragment.isHidden && fragment.parentFragment == null

}
