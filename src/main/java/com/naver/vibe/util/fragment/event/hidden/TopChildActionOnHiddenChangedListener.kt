/*
 * Runs a subclass action on whichever fragment is on top of a host fragment's child stack. When
 * the stack is empty that is the host itself; otherwise it is the fragment whose tag equals the
 * top back-stack entry's name. The action runs on every child back-stack change and each time the
 * host becomes visible.
 */
package com.naver.vibe.util.fragment.event.hidden

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class TopChildActionOnHiddenChangedListener protected constructor(
    fragment: Fragment
) : OnHiddenChangedListener {

    private val childFragmentManager: FragmentManager
        get() = hostFragment.childFragmentManager

    private val hostFragment: Fragment = fragment

    /**
     * This must stay below the hostFragment property, because the childFragmentManager getter
     * reads it and would see it unset if the init ran first.
     */
    init {
        childFragmentManager.addOnBackStackChangedListener { actionTopChild() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            actionTopChild()
        }
    }

    fun actionTopChild() {
        if (childFragmentManager.backStackEntryCount == 0) {
            onSelectedAction(hostFragment)
        } else {
            // The top entry is at count - 1. If no fragment has that entry's name as its tag,
            // findFragmentByTag returns null and no action runs.
            getFragmentAtIndex(childFragmentManager, childFragmentManager.backStackEntryCount - 1)?.let {
                onSelectedAction(it)
            }
        }
    }

    protected abstract fun onSelectedAction(selectedFragment: Fragment)

    companion object {

        private fun getFragmentAtIndex(manager: FragmentManager, i: Int): Fragment? {
            val entry = manager.getBackStackEntryAt(i)
            return manager.findFragmentByTag(entry.name)
        }
    }

}
