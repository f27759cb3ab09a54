/*
 * Fragment clearer that also exposes the controller for its child stack, which may be null.
 */
package com.naver.vibe.util.fragment.child

import com.naver.vibe.NavigationController

interface ChildManageFragment : ChildFragmentClearer {

    val childNavigationController: NavigationController?

}
