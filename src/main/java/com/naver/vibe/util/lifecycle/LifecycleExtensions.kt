/*
 * Kotlin shortcuts that fetch a view model by its reified class through the activity or fragment
 * providers, optionally running a configuration block on the result. Others fetch the
 * destroy-bound disposable for an activity or for a fragment's view lifecycle.
 */
package com.naver.vibe.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> FragmentActivity.getLifecycleViewModel(): VM {
    return LifecycleActivityViewModelProviders.of(this).get(VM::class.java)
}

inline fun <reified VM : ViewModel> FragmentActivity.getLifecycleViewModel(apply: VM.() -> Unit): VM {
    // The block runs on every call, even when the store already held the instance.
    return LifecycleActivityViewModelProviders.of(this).get(VM::class.java).also { apply(it) }
}

inline fun <reified VM : ViewModel> Fragment.getLifecycleViewModel(): VM {
    return LifecycleFragmentViewModelProviders.of(this).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.getLifecycleViewModel(apply: VM.() -> Unit): VM {
    return LifecycleFragmentViewModelProviders.of(this).get(VM::class.java).also { apply(it) }
}

fun Fragment.lifecycleDisposable(): LifecycleDestroyDisposable = LifecycleDestroyDisposable.of(this)

fun FragmentActivity.lifecycleDisposable(): LifecycleDestroyDisposable = LifecycleDestroyDisposable.of(this)
