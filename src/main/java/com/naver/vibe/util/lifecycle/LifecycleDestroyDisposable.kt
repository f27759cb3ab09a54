/*
 * Ties a disposable container to one Lifecycle so that everything added to it is cleared at
 * ON_DESTROY. Instances are cached in the shared container map, keyed by the lifecycle's hashCode.
 * Repeated of calls for the same lifecycle therefore return one instance until it is destroyed,
 * and dispose then drops the cache entry.
 */
package com.naver.vibe.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.jvm.JvmStatic
import timber.log.Timber

class LifecycleDestroyDisposable(lifecycle: Lifecycle)
    : LifecycleDisposableContainer(lifecycle.hashCode().toLong()), LifecycleObserver {

    init {
        // The observer is registered during construction, so creating an instance alone arms the
        // ON_DESTROY cleanup.
        lifecycle.addObserver(this)
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dispose()
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private fun onStateEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        Timber.tag(TAG).d("event %s, %s", owner.lifecycle.hashCode(), event)
    }

    companion object {
        private val TAG = LifecycleDestroyDisposable::class.java.name
        @JvmStatic
        fun of(fragment: Fragment): LifecycleDestroyDisposable {
            // This uses the fragment's view lifecycle, so it throws if called while the fragment
            // has no view.
            return of(fragment.viewLifecycleOwner.lifecycle)
        }

        @JvmStatic
        fun of(fragmentActivity: FragmentActivity): LifecycleDestroyDisposable {
            return of(fragmentActivity.lifecycle)
        }

        @JvmStatic
        fun of(lifecycle : Lifecycle): LifecycleDestroyDisposable {
            // The factory runs only when no container is cached under this key; otherwise the
            // cached one is cast and returned.
            return of(lifecycle.hashCode().toLong(), object : LifecycleDisposableFactory {
                override fun create(): LifecycleDisposableContainer {
                    return LifecycleDestroyDisposable(lifecycle)
                }
            }) as LifecycleDestroyDisposable
        }
    }
}
