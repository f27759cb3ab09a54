/*
 * Starts and stops music recognition and keeps the state view model in step. start checks the
 * network and canListen, begins the search with the login id, marks the state as listening and
 * arms a 15-second timeout. stop ends the search, returns the state to idle and clears the
 * lifecycle disposable, which cancels a pending timeout.
 */
package com.naver.vibe.ui.search.recognition

import com.naver.naveraudio.musicsearch.MusicSearcher
import com.naver.naveraudio.musicsearch.OptionalParams
import com.naver.vibe.VibeApplication
import com.naver.vibe.login.LoginManager
import com.naver.vibe.network.utils.NetworkStateMonitor
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.bus.RxBus
import com.naver.vibe.util.lifecycle.LifecycleSingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RecognitionUseCase(
    private val stateViewModel: RecognitionViewModel.RecognitionStateViewModel,
    private val disposable: LifecycleSingleDisposable
) {
    private val isListening: Boolean
        get() = stateViewModel.isListening.get()

    fun toggle() {
        if (isListening) {
            stop()
        } else {
            start()
        }
    }

    fun start() {
        val context = VibeApplication.getContext()
        // With no connection, shows a toast and leaves the state unchanged.
        if (!NetworkStateMonitor.Utils.isConnected(context)) {
            VibeToastHelper.showNetworkErrorMessage()
            return
        }
        if (stateViewModel.canListen()) {
            // A missing login id becomes an empty string, which is passed as both the user id and
            // the mid.
            val loginId = LoginManager.getInstance().loginId ?: ""
            try {
                // The search starts before the state is marked listening, so a thrown
                // IllegalStateException never leaves the state as listening; stop then resets it
                // to idle.
                startRecognition(loginId)
                stateViewModel.listening()
                scheduleTimeout()
            } catch (e: IllegalStateException) {
                stop()
            }
        }
    }

    fun stop() {
        stopRecognition()
        stateViewModel.idle()
        disposable.clear()
    }

    // Waits for the first recognition event; after 15 seconds without one, emits true and reports not found.
    private fun scheduleTimeout() {
        val disposable = Observable.mergeDelayError(
            RxBus.toObservable(RecognitionEvent::class.java),
            Observable.timer(15, TimeUnit.SECONDS).map { true }
        )
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { isTimeout ->
                if (isTimeout == true) {
                    // Only the timer emits true, since a RecognitionEvent never equals true; the
                    // search stops and the state becomes not found rather than idle.
                    stopRecognition()
                    stateViewModel.notFound()
                }
            }
            .doOnError { stop() }
            .subscribe()
        disposable.addTo(this.disposable)
    }

    private fun startRecognition(userId: String) {
        try {
            MusicSearcher.startSearch(
                RecognitionListener(),
                OptionalParams.Builder().addUserId(userId).addMid(userId).build()
            )
        } catch (e: IllegalStateException) {
            Timber.e(e)
            // Rethrown so that start can fall back to stop.
            throw e
        }
    }

    private fun stopRecognition() {
        try {
            MusicSearcher.stopSearch()
        } catch (e: IllegalStateException) {
            // Swallowed so that stop still goes on to set idle and clear the disposable.
            Timber.e(e)
        }
    }
}
