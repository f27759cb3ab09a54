/*
 * Turns broadcasts matching a set of intent actions into an Observable of context and intent
 * pairs. Each subscription registers its own receiver on the application context and unregisters
 * it on disposal; the stream never completes or errors on its own.
 */
package com.naver.vibe.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.naver.vibe.util.rx.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class BroadcastObservable private constructor(private val appContext: Context, private val intentFilter: IntentFilter) : Observable<Pair<Context, Intent>>() {

    override fun subscribeActual(observer: Observer<in Pair<Context, Intent>>) {
        // Subscription stops here, without a receiver, when RxUtils.checkMainThread rejects it.
        if (!RxUtils.checkMainThread(observer)) return

        val actualContext = appContext.applicationContext
        observer.onSubscribe(ReceiverDisposable(actualContext, intentFilter, observer))
    }

    companion object {
        /**
         * Builds the filter from one required action plus any extra ones.
         */
        operator fun invoke(context: Context, primaryIntentAction: String, vararg secondaryIntentActions: String): BroadcastObservable {
            return BroadcastObservable(context, IntentFilter().apply {
                addAction(primaryIntentAction)
                secondaryIntentActions.forEach {
                    addAction(it)
                }
            })
        }
    }

    private class ReceiverDisposable(private val appContext: Context, intentFilter: IntentFilter, observer: Observer<in Pair<Context, Intent>>) : MainThreadDisposable() {

        private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts arriving after disposal but before unregistering are dropped.
                if (!isDisposed) {
                    observer.onNext(Pair(context, intent))
                }
            }
        }

        init {
            appContext.registerReceiver(receiver, intentFilter)
        }

        /**
         * MainThreadDisposable runs this once, on the main thread.
         */
        override fun onDispose() {
            appContext.unregisterReceiver(receiver)
        }
    }
}
