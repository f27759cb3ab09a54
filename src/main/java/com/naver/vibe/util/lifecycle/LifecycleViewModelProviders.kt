package com.naver.vibe.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Each entry point hands the activity or fragment, and the optional factory, to its own provider
 * helper.
 */
object LifecycleViewModelProviders {

    @JvmStatic
    fun of(activity: FragmentActivity): LifecycleViewModelProvider {
        return LifecycleActivityViewModelProviders.of(activity)
    }

    @JvmStatic
    fun of(activity: FragmentActivity,
           factory: ViewModelProvider.Factory?): LifecycleViewModelProvider {
        return LifecycleActivityViewModelProviders.of(activity, factory)
    }

    @JvmStatic
    fun of(fragment: Fragment): LifecycleViewModelProvider {
        return LifecycleFragmentViewModelProviders.of(fragment)
    }

    @JvmStatic
    fun of(fragment: Fragment,
           factory: ViewModelProvider.Factory?): LifecycleViewModelProvider {
        return LifecycleFragmentViewModelProviders.of(fragment, factory)
    }

    fun create(factory: ViewModelProvider.Factory?,
               lifecycle: Lifecycle,
               viewModelStore: ViewModelStore): LifecycleViewModelProvider {
        // A factory that is already a LifecycleViewModelFactory is reused as is. Any other
        // factory is wrapped by one built from the lifecycle and builds the view models; with
        // null, the one built from the lifecycle builds them itself.
        val lifecycleFactory = if (factory is LifecycleViewModelFactory) factory
        else LifecycleViewModelFactory(lifecycle, factory)
        return LifecycleViewModelProvider(viewModelStore, lifecycleFactory)
    }
}
