/*
 * Merges reselect, child-management and theme-container roles into one type, with EMPTY as a
 * shared no-op instance.
 */
package com.naver.vibe.base

import com.naver.vibe.util.fragment.child.ChildManageFragment
import com.naver.vibe.util.theme.ThemeChangeableContainer

interface ContainerFragment : ReselectFragment, ChildManageFragment, ThemeChangeableContainer {
    companion object {
        @JvmField
        val EMPTY: ContainerFragment = EmptyContainerFragment()
    }
}
