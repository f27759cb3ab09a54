/*
 * Turns the player's item-change callbacks into an Rx stream of Playback values. One object is
 * both the disposable and the listener. It is handed to the observer first, then registered with
 * the shared player manager, and disposing it unregisters it.
 */
package com.naver.vibe.playback

import com.naver.audio.SoriPlayerManager
import com.naver.playback.Playback
import com.naver.playback.PlaybackSnapshot
import com.naver.vibe.util.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class SoriPlayerPlaybackItemChangeEventObservable constructor() : Observable<Playback>() {
    private val soriPlayerManager: SoriPlayerManager = SoriPlayerManager.INSTANCE

    override fun subscribeActual(observer: Observer<in Playback>) {
        if (!RxUtils.checkMainThread(observer)) {
            return
        }

        // Calling onSubscribe before registering means the observer can already dispose before the
        // first callback arrives.
        val disposable = PlaybackItemChangeDisposable(soriPlayerManager, observer)
        observer.onSubscribe(disposable)

        soriPlayerManager.registerEventListener(disposable)
    }

    private class PlaybackItemChangeDisposable(
        private val manager: SoriPlayerManager,
        private val observer: Observer<in Playback>
    ) : MainThreadDisposable(), SoriPlayerDefaultEventListener {

        override fun onDispose() {
            manager.unregisterEventListener(this)
        }

        override fun onPlaybackItemChanged(playbackSnapshot: PlaybackSnapshot) {
            // MainThreadDisposable may run onDispose later on the main thread, so a callback can
            // still arrive after disposal; the check drops it.
            if (isDisposed) {
                return
            }

            observer.onNext(playbackSnapshot.playback)
        }
    }

}
