/*
 * Builds a navigation controller over a fragment's child fragment manager, keyed by the container
 * view's id. Clear requests are routed to a clearer tied to that fragment's lifecycle.
 */
package com.naver.vibe.util.fragment.child

import android.view.View
import androidx.fragment.app.Fragment

import com.naver.vibe.NavigationController

class ChildManageFragmentImpl(fragment: Fragment, containerView: View) : ChildManageFragment {

    override val childNavigationController: NavigationController =
        NavigationController(containerView.id, fragment.childFragmentManager)

    /**
     * This is declared after the controller so the controller already exists here, and building
     * the clearer registers it as a lifecycle observer.
     */
    private val childFragmentClearer = ChildFragmentClearerImpl(
        fragment.lifecycle, childNavigationController
    )

    override fun clearChildFragment(shouldKeepTopFragment: Boolean) {
        childFragmentClearer.clearChildFragment(shouldKeepTopFragment)
    }
}
