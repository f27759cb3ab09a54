/*
 * Builds a LifecycleViewModelProvider from a fragment's view lifecycle and the fragment's own view
 * model store, so a view model observes the view's lifecycle.
 */
package com.naver.vibe.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

object LifecycleFragmentViewModelProviders {

    fun of(fragment: Fragment): LifecycleViewModelProvider {
        return of(fragment, null)
    }

    fun of(fragment: Fragment, factory: ViewModelProvider.Factory?): LifecycleViewModelProvider {
        checkAttached(fragment)
        return LifecycleViewModelProviders.create(factory, fragment.viewLifecycleOwner.lifecycle, fragment.viewModelStore)
    }

    private fun checkAttached(fragment: Fragment) {
        // A fragment with no activity counts as detached.
        if (fragment.activity == null) {
            throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
        }
    }
}
