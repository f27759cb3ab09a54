/*
 * Turns the player's audio-focus callbacks into an Rx stream of integer focus states. Unlike the
 * other two observables, the disposable holds a separate listener object. That listener is
 * registered after onSubscribe and unregistered from the same singleton manager on disposal.
 */
package com.naver.vibe.playback

import com.naver.audio.SoriPlayerManager
import com.naver.vibe.util.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class TrackPlayerAudioFocusStateChangedObservable constructor() : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!RxUtils.checkMainThread(observer)) {
            return
        }

        val soriPlayerManager = SoriPlayerManager.INSTANCE
        val disposable = AudioFocusDisposable(observer)
        observer.onSubscribe(disposable)
        soriPlayerManager.registerEventListener(disposable.focusListener)
    }

    private class AudioFocusDisposable(
        private val observer: Observer<in Int>
    ) : MainThreadDisposable() {
        /**
         * This inner listener reads the outer disposable's isDisposed flag, so focus changes that
         * arrive after disposal are not emitted.
         */
        val focusListener = object : SoriPlayerDefaultEventListener {
            override fun onAudioFocusChanged(focusState: Int) {
                if (!isDisposed) {
                    observer.onNext(focusState)
                }
            }
        }

        override fun onDispose() {
            SoriPlayerManager.INSTANCE.unregisterEventListener(focusListener)
        }
    }
}
