/*
 * Turns change callbacks from one TrayPreferences instance into an Observable that emits the
 * changed items. Each subscription creates its own listener, registers it with the preferences and
 * hands it to the observer as its Disposable. Disposing that listener unregisters it again.
 * Subscribing is only allowed on the main thread.
 */
package com.naver.vibe.util.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import net.grandcentrix.tray.TrayPreferences
import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener
import net.grandcentrix.tray.core.TrayItem

class TrayPreferenceChangedObservable(
    private val preferences: TrayPreferences
) : Observable<Collection<TrayItem>>() {

    override fun subscribeActual(observer: Observer<in Collection<TrayItem>>) {
        // When the main-thread check fails, the method returns before any listener is registered.
        if (!RxUtils.checkMainThread(observer)) {
            return
        }
        val listener = TrayPreferenceListener(preferences, observer)
        preferences.registerOnTrayPreferenceChangeListener(listener)
        observer.onSubscribe(listener)
    }

    private class TrayPreferenceListener(
        private val preferences: TrayPreferences,
        private val observer: Observer<in Collection<TrayItem>>
    ) : MainThreadDisposable(), OnTrayPreferenceChangeListener {

        override fun onTrayPreferenceChanged(items: MutableCollection<TrayItem>) {
            // MainThreadDisposable may run onDispose later on the main thread, so callbacks that
            // arrive after dispose but before unregistration are dropped here.
            if (!isDisposed) {
                observer.onNext(items)
            }
        }

        /**
         * Called once by MainThreadDisposable when the subscriber disposes, detaching this
         * listener from the preferences.
         */
        override fun onDispose() {
            preferences.unregisterOnTrayPreferenceChangeListener(this)
        }

    }
}
