/*
 * Runs the live karaoke effect only where KaraokeVersions.isSupport() allows it. initialize starts
 * the effect and device managers and opens two subscriptions held in one CompositeDisposable. One
 * subscription toasts when the effect turns off because earphones were unplugged. The other
 * disables the effect on device, track or audio focus changes. terminate destroys the manager and
 * drops both subscriptions.
 */
package com.naver.vibe.module

import android.app.Application

import com.naver.vibe.R
import com.naver.vibe.playback.TrackPlayerAudioFocusStateChangedObservable
import com.naver.vibe.playback.effects.KaraokeVersions
import com.naver.vibe.playback.effects.LiveEffectChangedEvent
import com.naver.vibe.playback.effects.LiveEffectDeviceManager
import com.naver.vibe.playback.effects.LiveEffectManager
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.util.VibeToastHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * LiveEffectManager 생명 주기 관리 방법은 다음과 같음.
 * - LiveEffectManager 초기화: initialize 에서 수행
 * - LiveEffectManager 소멸: terminate 에서 수행
 */
class LiveEffectInit : ModuleInitializer {

    private val disposables = CompositeDisposable()

    override fun initialize(application: Application) {
        // terminate uses the same guard, so on unsupported versions neither method touches the
        // managers.
        if (!KaraokeVersions.isSupport()) return

        LiveEffectManager.onInit(application)
        LiveEffectDeviceManager.onInit(application)

        // Emits a stop reason only when the effect goes from enabled to disabled after an enabled
        // state has been seen. Example: Disabled, Enabled, Disabled(3) yields just 3. skipWhile
        // drops the first Disabled, and ofType drops Enabled.
        LiveEffectManager.latestStateObservable
                .distinctUntilChanged { it: LiveEffectChangedEvent -> it.enabled }
                .skipWhile { !it.enabled }
                .ofType(LiveEffectChangedEvent.Disabled::class.java)
                .map { it.stopReason }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // stop reason 3: earphones disconnected
                    if (it == 3) {
                        VibeToastHelper.show(R.string.toast_karaoke_earphones_disconnected)
                    }
                }
                .subscribe()
                .addTo(disposables)

        // Each reason code reaches setDisabled on the main thread.
        createDisableObservable().observeOn(AndroidSchedulers.mainThread())
                .doOnNext { LiveEffectManager.setDisabled(it) }
                .subscribe()
                .addTo(disposables)
    }

    override fun terminate(application: Application) {
        if (!KaraokeVersions.isSupport()) return

        LiveEffectManager.onDestroy()
        // clear() rather than dispose() leaves the container usable if initialize runs again.
        disposables.clear()
    }

    // Disable reasons: 3 = live effect device state, 2 = selected item changed, 4 = audio focus lost
    private fun createDisableObservable(): Observable<Int> {
        // Any emission disables the effect, even a device availability change to true, because the
        // Boolean is ignored. distinctUntilChanged stops a reselection of the same item from
        // counting.
        return Observable.merge(
                LiveEffectDeviceManager.availableLiveEffectStateObservable.map { _: Boolean -> 3 },
                PlaylistManager.getLatestSelectedItemSubject().distinctUntilChanged().map { 2 },
                TrackPlayerAudioFocusStateChangedObservable().filter { focusState: Int -> focusState in setOf(0, 3, 2) }.map { 4 }
                               )
    }
}
