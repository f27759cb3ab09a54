/*
 * No-op ContainerFragment behind ContainerFragment.EMPTY: every callback does nothing and
 * childNavigationController is always null, so callers can hold a non-null container without null
 * checks.
 */
package com.naver.vibe.base

import com.naver.vibe.NavigationController
import com.naver.vibe.util.fragment.child.ChildManageFragment
import com.naver.vibe.util.theme.ThemeChangeableContainer

internal class EmptyContainerFragment : ReselectFragment, ChildManageFragment, ThemeChangeableContainer,
    ContainerFragment {

    override fun clearChildFragment(shouldKeepTopFragment: Boolean) {}

    override val childNavigationController: NavigationController?
        get() = null

    override fun onChangeThemeTopLayer() {}

    override fun onReselectFragment() {}

}
