/*
 * Applier that reports its own name while visible and, on hidden changes, lets
 * TopChildActionOnHiddenChangedListener pick a fragment, then applies its own name or the picked
 * fragment's if it is a FragmentScreenNameApplier.
 */
package com.naver.vibe.util.fragment.analytics

import androidx.fragment.app.Fragment

import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener
import com.naver.vibe.util.fragment.event.hidden.TopChildActionOnHiddenChangedListener

class ContainerFragmentScreenNameApplier(fragment: Fragment): BaseFragmentScreenNameApplier(fragment),
    OnHiddenChangedListener {

    override fun isPossibleApplyScreenName(fragment: Fragment): Boolean = !fragment.isHidden

    private val hiddenChangedListener: OnHiddenChangedListener = object : TopChildActionOnHiddenChangedListener(fragment) {
        override fun onSelectedAction(selectedFragment: Fragment) {
            if (selectedFragment == fragment) {
                applyScreenName()
            } else {
                (selectedFragment as? FragmentScreenNameApplier)?.applyScreenName()
            }
        }
    }

    /**
     * The owning fragment must forward its onHiddenChanged here, or nothing is re-applied when
     * visibility changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        hiddenChangedListener.onHiddenChanged(hidden)
    }
}
