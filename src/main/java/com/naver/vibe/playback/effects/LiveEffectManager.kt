/*
 * Switches a native live audio effect on and off and publishes its state. Every engine call runs
 * on one single-thread scheduler, so setup, toggles and teardown execute one at a time in the
 * order they are submitted. onInit performs the engine's create call and onDestroy its delete.
 * Enabling starts a foreground service before the engine turns on. Disabling turns the engine off,
 * then on the main thread emits the new state and broadcasts a stop to that service. Observers get
 * state changes through a subject that replays the latest event.
 */
package com.naver.vibe.playback.effects

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.naver.karaoke.liveEffect.LiveEffectEngine
import com.naver.vibe.VibeApplication
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executors
import timber.log.Timber

object LiveEffectManager {
    /**
     * False until the first event is emitted, because the subject starts empty.
     */
    val isEnabled: Boolean
        get() = stateSubject.value?.enabled ?: false

    /**
     * Exposed as the subject itself, so a new subscriber receives the latest event at once and
     * then every later one.
     */
    val latestStateObservable: Observable<LiveEffectChangedEvent>
        get() = stateSubject

    private val stateSubject = BehaviorSubject.create<LiveEffectChangedEvent>()
    /**
     * One thread for all engine calls keeps them serial and in submission order.
     */
    private val executeScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val disposables = SingleDisposable()

    fun setEnabled() {
        // startService runs on the subscribing thread. Only after it returns does the engine
        // switch on, on the engine thread, and only then is the Enabled event emitted on the main
        // thread. If startService throws, neither later step runs and the error is only logged.
        Completable.fromAction { startService() }
                .observeOn(executeScheduler)
                .doOnComplete { LiveEffectEngine.setEffectOn(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { stateSubject.onNext(LiveEffectChangedEvent.Enabled()) }
                .doOnError(::logError)
                .subscribe().addTo(disposables)
    }

    fun setDisabled(@LiveEffectDisableReason reason: Int) {
        // Unlike setEnabled, the whole chain starts on the engine thread via subscribeOn. The
        // Disabled event and then the stop broadcast follow on the main thread, and only if the
        // engine call succeeds.
        Completable.fromAction(RunOnSingleThreadSchedulerAction { LiveEffectEngine.setEffectOn(false) })
                .subscribeOn(executeScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { stateSubject.onNext(LiveEffectChangedEvent.Disabled(reason)) }
                .doOnComplete { sendCloseBroadcast() }
                .doOnError(::logError)
                .subscribe().addTo(disposables)
    }

    private fun startService(): Intent {
        val context = VibeApplication.getContext()
        val intent = Intent(context, LiveEffectService::class.java)

        ContextCompat.startForegroundService(context, intent)

        return intent
    }

    private fun sendCloseBroadcast(): Boolean {
        val broadcastManager = LocalBroadcastManager.getInstance(VibeApplication.getContext())
        val intent = Intent(LiveEffectService.ACTION_STOP)

        return broadcastManager.sendBroadcast(intent)
    }

    private fun logError(e: Throwable) {
        // UnsatisfiedLinkError, raised when native code cannot be linked, is logged under a
        // separate tag with its message. Every other error goes to the default tag.
        if (e is UnsatisfiedLinkError) {
            Timber.tag("DEBUG").e(e, "UnsatisfiedLinkError %s", e.localizedMessage)
        } else {
            Timber.e(e)
        }
    }

    fun onInit(context: Context) {
        Completable.fromAction(
                RunOnSingleThreadSchedulerAction {
                    LiveEffectEngine.setDefaultStreamValues(context)
                    LiveEffectEngine.setSolFx(0)
                    LiveEffectEngine.create()

                    // Picks 0 when the engine reports AAudio support and the device is not on
                    // Android 8.0 or 8.1 (O, O_MR1), and 1 otherwise. For example, API 27 with
                    // AAudio support still gets 1.
                    LiveEffectEngine.setAPI(if (LiveEffectEngine.isAAudioSupported() && Build.VERSION.SDK_INT !in setOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1)) 0 else 1)
                }
        )
                .subscribeOn(executeScheduler)
                .doOnError(::logError)
                .subscribe()
    }

    fun onDestroy() {
        Completable.fromAction(RunOnSingleThreadSchedulerAction { LiveEffectEngine.delete() })
                .subscribeOn(executeScheduler)
                .doOnError(::logError)
                .subscribe()
    }

    private class RunOnSingleThreadSchedulerAction(private val block: () -> Unit) : Action {
        override fun run() = block()
    }
}
