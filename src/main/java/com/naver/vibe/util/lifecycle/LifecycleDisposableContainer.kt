/*
 * Base for disposable holders cached per key in one map shared by every subclass. The of function
 * returns the cached container for a key, or creates one and stores it. Dispose clears the
 * composite and removes the cache entry, so the next of call with that key builds a fresh
 * container.
 */
package com.naver.vibe.util.lifecycle

import androidx.collection.LongSparseArray
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import kotlin.jvm.JvmStatic
import timber.log.Timber

abstract class LifecycleDisposableContainer(private val key: Long) : Disposable, DisposableContainer {

    val disposables = CompositeDisposable()

    override fun dispose() {
        // This uses clear rather than dispose, so the composite is not disposed: isDisposed stays
        // false and later adds still work.
        disposables.clear()
        containers.let {
            if (it.containsKey(key)) {
                it.remove(key)
                Timber.tag(TAG).d("%s was removed", key)
            }
        }
    }

    override fun isDisposed() = disposables.isDisposed

    override fun add(d: Disposable) = disposables.add(d)

    override fun remove(d: Disposable) = disposables.remove(d)

    override fun delete(d: Disposable) = disposables.delete(d)

    companion object {
        private val TAG = LifecycleDisposableContainer::class.java.simpleName

        @JvmStatic
        private val containers = LongSparseArray<LifecycleDisposableContainer>()

        @JvmStatic
        fun of(key: Long, factory: LifecycleDisposableFactory): LifecycleDisposableContainer {
            var container: LifecycleDisposableContainer? = null
            if (containers.containsKey(key)) {
                container = containers.get(key)
            }
            // A cache miss, or a null stored value, falls through to creating and caching a new
            // container.
            if (container == null) {
                container = factory.create()
                containers.put(key, container)
            }
            return container
        }
    }
}
