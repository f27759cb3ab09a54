/*
 * Emits NetworkStateMonitor states to each subscriber through a monitor built for that
 * subscription alone. After the main-thread check, the monitor is built and wrapped in a
 * NetworkStateDisposable. That disposable is passed to onSubscribe, and only then is the monitor
 * registered. Disposing unregisters that monitor.
 */
package com.naver.vibe.util.rx

import android.content.Context
import com.naver.vibe.network.utils.DefaultNetworkStateMonitor
import com.naver.vibe.network.utils.NetworkStateMonitor
import com.naver.vibe.network.utils.NetworkStateMonitorFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class NetworkStateChangedObservable(private val context: Context) : Observable<NetworkStateMonitor.State>() {

    override fun subscribeActual(observer: Observer<in NetworkStateMonitor.State>) {
        if (!RxUtils.checkMainThread(observer)) return

        // Each subscription has its own monitor, so one observer's listener and unregister leave
        // the others alone.
        val monitor: NetworkStateMonitor = NetworkStateMonitorFactory().build(context)
        observer.onSubscribe(
            NetworkStateDisposable(
                monitor,
                observer
            )
        )
        monitor.register()
    }

    private class NetworkStateDisposable(
        private val networkStateMonitor: NetworkStateMonitor,
        private val observer: Observer<in NetworkStateMonitor.State>
    ) : MainThreadDisposable(), NetworkStateMonitor.OnConnectivityChangeListener {

        init {
            // This object is set as the listener only on a DefaultNetworkStateMonitor. With any
            // other monitor type it is not attached, so onConnectivityChanged is not reached
            // through this path.
            if (networkStateMonitor is DefaultNetworkStateMonitor) {
                networkStateMonitor.setListener(this)
            }
        }

        override fun onDispose() {
            // The monitor is this subscription's own.
            networkStateMonitor.unregister()
        }

        override fun onConnectivityChanged(state: NetworkStateMonitor.State) {
            // States that arrive after dispose, before onDispose unregisters the monitor, are
            // dropped.
            if (isDisposed.not()) observer.onNext(state)
        }
    }
}
