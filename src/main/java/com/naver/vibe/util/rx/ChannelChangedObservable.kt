/*
 * Turns bus playlist events that pass ChannelChangedFilter into Event values, with one bus
 * subscription per observer. Subscribing checks the main thread, then builds a
 * ChannelChangedDisposable. Its init subscribes to the bus before onSubscribe hands it to the
 * observer. Disposing clears that bus subscription.
 */
package com.naver.vibe.util.rx

import com.naver.vibe.playlist.Channel
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.playlist.ui.PlaylistEvent
import com.naver.vibe.util.bus.RxActionBus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.CompositeDisposable

class ChannelChangedObservable : Observable<ChannelChangedObservable.Event>() {

    override fun subscribeActual(observer: Observer<in Event>) {
        if (!RxUtils.checkMainThread(observer)) return

        val listener = ChannelChangedDisposable(observer)
        observer.onSubscribe(listener)
    }

    data class Event(
            @Channel.Type val channelType: Int,
            @PlaylistEvent.Action val actionType: Int,
            @PlaylistEvent.Extra val extra: Int
    )

    private class ChannelChangedDisposable(private val observer: Observer<in Event>) : MainThreadDisposable() {

        private val disposables = CompositeDisposable()

        fun handlePlaylistEvent(event: PlaylistEvent) {
            // Drops events that arrive after dispose() but before onDispose has cleared the bus
            // subscription.
            if (!isDisposed) {
                // The channel type is read from PlaylistManager when the event arrives, while
                // action and extra come from the bus event itself.
                observer.onNext(Event(PlaylistManager.getInstance().channelType, event.actionType, event.extra))
            }
        }

        init {
            RxActionBus.toObservable(PlaylistEvent::class.java)
                    .filter(ChannelChangedFilter)
                    .doOnNext { handlePlaylistEvent(it) }
                    .subscribe()
                    .addTo(disposables)
        }

        override fun onDispose() {
            disposables.clear()
        }
    }
}
