/*
 * Keeps an observable's subscription alive only while a view is attached to its window: detaching
 * clears the held disposables, and attaching again resubscribes when nothing is held. The shared
 * CompositeDisposable doubles as the flag for whether a subscription is live, and callers seed it
 * with addDisposable or empty it with clearDisposables.
 */
package com.naver.vibe.util.rx

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

internal class DetachDisposableListener(private val replayObservable: Observable<*>) : View.OnAttachStateChangeListener {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onViewDetachedFromWindow(v: View?) {
        // clear() rather than dispose() keeps the composite usable, so a later attach can add a
        // fresh subscription to it.
        disposables.clear()
        Timber.tag("subscribeViewDetached").d("invoke detach view and disposables cleared -> [${v?.javaClass?.simpleName}]")
    }

    override fun onViewAttachedToWindow(v: View?) {
        // An empty composite means detach or clearDisposables already ran; a second attach with a
        // live subscription skips this, so no duplicate subscription starts.
        if (disposables.size() == 0) {
            replayObservable.subscribe().addTo(disposables)
            Timber.tag("subscribeViewDetached").d("invoke attach view and replay observable started -> [${v?.javaClass?.simpleName}]")
        }
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables += disposable
    }
}
