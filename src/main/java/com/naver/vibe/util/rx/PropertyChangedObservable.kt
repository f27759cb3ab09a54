/*
 * Adapts a data-binding BaseObservable into an Rx stream of property changes. Each callback
 * produces one PropertyChangedEvent holding the sender and the property id. After the main-thread
 * check, the subscription's callback goes to the observer through onSubscribe and is then added to
 * the BaseObservable. Disposing removes it.
 */
package com.naver.vibe.util.rx

import androidx.databinding.BaseObservable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

class PropertyChangedObservable(
    private val observable: BaseObservable
) : Observable<PropertyChangedObservable.PropertyChangedEvent>() {

    override fun subscribeActual(observer: Observer<in PropertyChangedEvent>) {
        if (!RxUtils.checkMainThread(observer)) return

        val listener = PropertyChangedCallback(
            observable,
            observer
        )
        observer.onSubscribe(listener)

        observable.addOnPropertyChangedCallback(listener)
    }

    class PropertyChangedEvent(
        val sender: androidx.databinding.Observable,
        val propertyId: Int
    )

    /**
     * Extends OnPropertyChangedCallback, so it cannot also extend MainThreadDisposable. Its
     * Disposable side is forwarded to an inner MainThreadDisposable, which removes the callback on
     * the main thread.
     */
    private class PropertyChangedCallback(
        private val observable: BaseObservable,
        private val observer: Observer<in PropertyChangedEvent>
    ) : androidx.databinding.Observable.OnPropertyChangedCallback(), Disposable {

        private val disposable = object : MainThreadDisposable() {
            override fun onDispose() {
                // this@PropertyChangedCallback is the registered callback, not the anonymous
                // disposable that encloses this line.
                observable.removeOnPropertyChangedCallback(this@PropertyChangedCallback)
            }
        }

        override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
            if (!isDisposed) observer.onNext(
                PropertyChangedEvent(
                    sender,
                    propertyId
                )
            )
        }

        override fun dispose() = disposable.dispose()

        override fun isDisposed(): Boolean = disposable.isDisposed
    }
}
