/*
 * Adapts a data-binding ObservableList into an Rx stream that emits one event for every
 * list-change callback. After the main-thread check, each subscription creates a
 * ListChangedCallback and hands it to the observer as its Disposable. Only then is it registered
 * on the list. Disposing removes the callback from the list through an inner MainThreadDisposable.
 * Events carry only the list and the kind of change, so observers have to reread the list for
 * details.
 */
package com.naver.vibe.util.rx

import androidx.databinding.ObservableList
import com.naver.vibe.util.rx.ListChangedObservable.ListItemChangedEvent.EventType.ITEM_CHANGED
import com.naver.vibe.util.rx.ListChangedObservable.ListItemChangedEvent.EventType.ITEM_RANGE_CHANGED
import com.naver.vibe.util.rx.ListChangedObservable.ListItemChangedEvent.EventType.ITEM_RANGE_INSERTED
import com.naver.vibe.util.rx.ListChangedObservable.ListItemChangedEvent.EventType.ITEM_RANGE_MOVED
import com.naver.vibe.util.rx.ListChangedObservable.ListItemChangedEvent.EventType.ITEM_RANGE_REMOVED
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

class ListChangedObservable<T>(
        private val source: ObservableList<T>
) : Observable<ListChangedObservable.ListItemChangedEvent<T>>() {

    override fun subscribeActual(observer: Observer<in ListItemChangedEvent<T>>) {
        if (!RxUtils.checkMainThread(observer)) return

        val listener = ListChangedCallback(source, observer)
        observer.onSubscribe(listener)

        source.addOnListChangedCallback(listener)
    }

    /**
     * Carries the changed list and the kind of change. The positions and counts passed to the
     * callback are not kept.
     */
    class ListItemChangedEvent<out T>(
            val sender: ObservableList<@UnsafeVariance T>,
            val eventType: EventType) {
        enum class EventType {
            ITEM_CHANGED,
            ITEM_RANGE_REMOVED,
            ITEM_RANGE_MOVED,
            ITEM_RANGE_INSERTED,
            ITEM_RANGE_CHANGED,
        }
    }

    /**
     * Serves as both the list callback and the subscription's Disposable. It already extends
     * OnListChangedCallback, so it cannot also extend MainThreadDisposable. Instead it forwards
     * dispose and isDisposed to one it holds inside.
     */
    private class ListChangedCallback<T>(
            private val observable: ObservableList<T>,
            private val observer: Observer<in ListItemChangedEvent<T>>
    ) : ObservableList.OnListChangedCallback<ObservableList<T>>(), Disposable {

        private val mainThreadDisposable = object : MainThreadDisposable() {
            override fun onDispose() {
                // this@ListChangedCallback names the outer callback. A plain this here would be
                // the anonymous MainThreadDisposable, which was never registered on the list.
                observable.removeOnListChangedCallback(this@ListChangedCallback)
            }
        }

        override fun dispose() = mainThreadDisposable.dispose()
        override fun isDisposed() = mainThreadDisposable.isDisposed

        override fun onChanged(sender: ObservableList<T>) {
            // The isDisposed check drops callbacks that arrive between dispose() and the removal
            // of the callback on the main thread.
            if (!isDisposed) observer.onNext(ListItemChangedEvent(sender, ITEM_CHANGED))
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (!isDisposed) observer.onNext(ListItemChangedEvent(sender, ITEM_RANGE_REMOVED))
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (!isDisposed) observer.onNext(ListItemChangedEvent(sender, ITEM_RANGE_MOVED))
        }

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (!isDisposed) observer.onNext(ListItemChangedEvent(sender, ITEM_RANGE_INSERTED))
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (!isDisposed) observer.onNext(ListItemChangedEvent(sender, ITEM_RANGE_CHANGED))
        }
    }
}
