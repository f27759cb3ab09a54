/*
 * Builds a ContainerFragment from three separate implementations, forwarding each interface's
 * members to the matching constructor argument through Kotlin class delegation.
 */
package com.naver.vibe.base

import com.naver.vibe.NavigationController
import com.naver.vibe.util.fragment.child.ChildManageFragment
import com.naver.vibe.util.theme.ThemeChangeableContainer

class ContainerFragmentDelegate(
    private val childManageFragment: ChildManageFragment, private val reselectFragment: ReselectFragment,
    private val themeChangeableContainer: ThemeChangeableContainer
) : ContainerFragment, ReselectFragment by reselectFragment, ChildManageFragment by childManageFragment,
    ThemeChangeableContainer by themeChangeableContainer
