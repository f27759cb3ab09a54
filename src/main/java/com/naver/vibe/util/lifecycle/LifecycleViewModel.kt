/*
 * Base view model that collects Rx disposables and clears them when its observed lifecycle is
 * destroyed and again when the view model is cleared. It starts observing only once onInit is
 * called. LifecycleViewModelProvider.get calls onInit on every fetch after swapping in the current
 * lifecycle.
 */
package com.naver.vibe.util.lifecycle

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

open class LifecycleViewModel(var lifecycle: Lifecycle): ViewModel(), LifecycleObserver {

    val disposableContainer: CompositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposableContainer.add(disposable)
    }

    @CallSuper
    open fun onInit() {
        Timber.tag(TAG).d("onInit %s", lifecycle.hashCode())
        // LifecycleRegistry ignores an observer that is already registered, so a repeated onInit
        // on the same lifecycle adds no duplicate. A new observer is brought up to the current
        // state, so onCreated fires here.
        lifecycle.addObserver(this)
    }

    @CallSuper
    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreated() {
        Timber.tag(TAG).d("onCreate %s", lifecycle.hashCode())
    }

    @CallSuper
    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroyed() {
        Timber.tag(TAG).d("onDestroy %s", lifecycle.hashCode())
        // Detaching stops the instance from observing a dead lifecycle; clear keeps the composite
        // usable after a later onInit.
        lifecycle.removeObserver(this)
        disposableContainer.clear()
    }

    @CallSuper
    override fun onCleared() {
        Timber.tag(TAG).d("onCleared %s", lifecycle.hashCode())
        disposableContainer.clear()
    }

    companion object {
        private val TAG = LifecycleViewModel::class.java.simpleName
    }
}
