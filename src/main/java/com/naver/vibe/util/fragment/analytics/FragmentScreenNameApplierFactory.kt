/*
 * Builds child or container appliers with an optional initial name; setScreenName only stores it,
 * so callers must still call applyScreenName.
 */
package com.naver.vibe.util.fragment.analytics

import androidx.fragment.app.Fragment

object FragmentScreenNameApplierFactory {

    @JvmStatic
    @JvmOverloads
    fun createChildType(fragment: Fragment, screenName: String? = null): ChildFragmentScreenNameApplier {
        return ChildFragmentScreenNameApplier(fragment).apply {
            setScreenName(screenName)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun createContainerType(fragment: Fragment, screenName: String? = null): ContainerFragmentScreenNameApplier {
        return ContainerFragmentScreenNameApplier(fragment).apply {
            setScreenName(screenName)
        }
    }

}
