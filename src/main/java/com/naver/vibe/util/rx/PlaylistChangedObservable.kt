/*
 * Emits true, its only value, for each bus playlist event with event type PLAYLIST_CHANGED and
 * action PLAYLIST_ITEMS_ADDED. After the main-thread check, each subscription gets a
 * PlaylistChangedDisposable whose init subscribes to the bus. Disposing clears that subscription.
 */
package com.naver.vibe.util.rx

import com.naver.vibe.playlist.ui.PlaylistEvent
import com.naver.vibe.util.bus.RxActionBus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.CompositeDisposable

class PlaylistChangedObservable : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        if (!RxUtils.checkMainThread(observer)) return
        val listener = PlaylistChangedDisposable(observer)
        observer.onSubscribe(listener)
    }

    private class PlaylistChangedDisposable(private val observer: Observer<in Boolean>) : MainThreadDisposable() {

        private val disposables = CompositeDisposable()

        fun handlePlaylistEvent(event: PlaylistEvent) {
            if (!isDisposed) {
                observer.onNext(true)
            }
        }

        init {
            RxActionBus.toObservable(PlaylistEvent::class.java)
                .filter(PlaylistChangedFilter)
                .filter(PlaylistAction102Filter)
                .doOnNext { handlePlaylistEvent(it) }
                .subscribe()
                .addTo(disposables)
        }

        override fun onDispose() {
            disposables.clear()
        }
    }
}
