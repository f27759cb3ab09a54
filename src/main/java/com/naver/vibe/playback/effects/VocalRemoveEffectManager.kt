/*
 * Keeps the player's vocal-removal effect tied to the selected playlist track and publishes
 * whether it is on. Selection changes and setEnabled both go through applyEffect, which rewrites
 * the player's effect params when needed and pushes the result into enabledSubject. onInit must
 * run once to wire up selection handling and logging.
 */
package com.naver.vibe.playback.effects

import android.text.TextUtils
import com.naver.audio.SoriPlayerManager
import com.naver.vibe.playlist.MultiModePlaylistFacade
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

object VocalRemoveEffectManager {

    /**
     * Re-read on every access rather than cached, so it always reflects the params the player
     * holds now; may be null.
     */
    private val effectParams get() = SoriPlayerManager.INSTANCE.effectParams?.resolveEffectParams(VoxVocalRemovalEffectParams::class.java)

    private val enabledLogger = VocalRemoveEffectEnabledLogger()

    /**
     * Has no initial value, so subscribers see nothing until applyEffect first runs.
     */
    private val enabledSubject = BehaviorSubject.create<Boolean>()
    val enabledObservable: Observable<Boolean>
        get() = enabledSubject

    fun onInit() {
        getPlaylistItemSelectedObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Re-checks the stored params against the new item: if params are enabled for
                // track "A" and "B" is selected, isEnabled gives false, so B gets fresh disabled
                // params.
                applyEffect(it, isEnabled(it))
            }
            .subscribe()

        PlaylistManager.getLatestSelectedItemSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .doOnSuccess {
                // Logging starts only after the first selected item arrives; skip(1) drops the
                // value already present when params exist at that moment.
                enabledObservable
                    .distinctUntilChanged()
                    .skip(if (effectParams != null) 1L else 0L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapMaybe {
                        // Logs the params' own isEnabled as read now, not the emitted Boolean; a
                        // null result completes empty, so nothing is logged.
                        Maybe.fromCallable<VoxVocalRemovalEffectParams> { effectParams }
                    }
                    .doOnNext {
                        enabledLogger.sendLog(it.isEnabled)
                    }
                    .subscribe()
            }
            .subscribe()
    }

    private fun getPlaylistItemSelectedObservable() = PlaylistManager.getLatestSelectedItemSubject()
        .distinctUntilChanged()

    private fun applyEffect(playlistItem: PlaylistItem?, isEnabled: Boolean) {
        val trackId = playlistItem?.trackId
        // A null trackId forces the effect off whatever was requested.
        val enabled = trackId != null && isEnabled
        val params = effectParams
        // Params are replaced only when they name another track or their on/off state differs, so
        // reselecting the same track leaves the player untouched; the subject is updated either
        // way.
        if (!TextUtils.equals(params?.trackId, trackId) || this.isEnabled(playlistItem) != enabled) {
            SoriPlayerManager.INSTANCE.effectParams = AudioEffectParamsFactory.forVocalRemoveEffect(trackId, enabled)
        }
        enabledSubject.onNext(enabled)
    }

    fun setEnabled(enabled: Boolean) {
        applyEffect(MultiModePlaylistFacade.getSelectedItem(), enabled)
    }

    /**
     * True only when the stored params name the item's trackId and are enabled; a null item,
     * missing params or another track's params give false.
     */
    fun isEnabled(playlistItem: PlaylistItem? = MultiModePlaylistFacade.getSelectedItem()): Boolean {
        return playlistItem?.let {
            effectParams?.let {
                if (TextUtils.equals(it.trackId, playlistItem.trackId)) it else null
            }?.isEnabled ?: false
        } ?: false
    }

    /**
     * Pairs the item's trackId with its current state, for example false when the params belong to
     * another track.
     */
    fun createRestoreParameter(playlistItem: PlaylistItem?): VoxVocalRemovalEffectParams.Parameter {
        return VoxVocalRemovalEffectParams.Parameter(playlistItem?.trackId, isEnabled(playlistItem))
    }
}
