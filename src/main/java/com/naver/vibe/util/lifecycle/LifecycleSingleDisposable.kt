/*
 * Wraps a SingleDisposable as a DisposableContainer and clears it when the given lifecycle reaches
 * ON_DESTROY; clear can also be called earlier. Unlike LifecycleDestroyDisposable it is not
 * cached, so each construction registers a new observer.
 */
package com.naver.vibe.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.naver.vibe.util.rx.SingleDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import timber.log.Timber

class LifecycleSingleDisposable(lifecycle: Lifecycle) : LifecycleObserver, DisposableContainer {

    private val disposable = SingleDisposable()

    init {
        lifecycle.addObserver(this)
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Clearing happens before the log line, so the message marks completed cleanup.
        clear()
        Timber.d("LifecycleSingleDisposable disposed")
    }

    override fun add(d: Disposable) = disposable.add(d)

    override fun remove(d: Disposable) = disposable.remove(d)

    override fun delete(d: Disposable) = disposable.delete(d)

    fun clear() {
        disposable.clear()
    }
}
