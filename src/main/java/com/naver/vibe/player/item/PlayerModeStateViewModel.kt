/*
 * Chooses the CoverAnimatorType for the item's animation executor: sync mode when sync lyrics are
 * enabled and this item's track is the one currently played, the default type otherwise. It
 * re-evaluates on lyrics state events and on newly selected items from PlaylistManager. Its
 * animated values live in a DefaultPlayerModeStateObservable, and the class passes itself to each
 * type as the state to animate. All its subscriptions go into the shared CompositeDisposable.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.rx.PropertyChangedObservable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class PlayerModeStateViewModel(
    private val disposables: CompositeDisposable,
    private val playlistItem: PlaylistItem,
    private val connector: Connector
) : PlayerModeStateObservable {
    private val defaultState = DefaultPlayerModeStateObservable()
    /**
     * Read at construction and refreshed only when the latest selected item changes.
     */
    private var isCurrentPlayed = connector.equalsCurrentPlayedContentId(playlistItem.trackId)
    /**
     * Must stay after defaultState, because the coverSize getter reads it during this initializer.
     */
    private val animationExecutor = PlayerModeStateAnimationExecutor(CoverSizeInitializer(coverSize, disposables), connector.playing, disposables)

    fun subscribeEvent() {
        animationExecutor.subscribeEvent()
        observeLyricsState()
        observeLatestSelectedItem()
    }

    /**
     * distinctUntilChanged skips repeated emissions of the same item, so the check runs once per
     * change.
     */
    private fun observeLatestSelectedItem() {
        PlaylistManager.getLatestSelectedItemSubject()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isCurrentPlayed = connector.equalsCurrentPlayedContentId(playlistItem.trackId)
                updateAnimatorType()
            }.addTo(disposables)
    }

    private fun observeLyricsState() {
        // No observeOn here, so updateAnimatorType runs on whichever thread emits the lyrics
        // event.
        connector.lyricsStateChangeObservable
            .subscribe {
                updateAnimatorType()
            }
            .addTo(disposables)
    }

    /**
     * With sync lyrics on and this item current, the first type is set at once and a later switch
     * waits 500 ms; otherwise the type falls back to DefaultType, skipped when already DefaultType
     * because every assignment restarts the animators.
     */
    private fun updateAnimatorType() {
        val coverAnimatorType = animationExecutor.coverAnimatorType
        if (connector.enableSyncLyrics && isCurrentPlayed) {
            if (coverAnimatorType == null) {
                switchToSyncMode()
            } else {
                // switchToSyncMode rechecks the conditions when the timer fires, since they may
                // change during the 500 ms.
                Completable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { switchToSyncMode() }
                    .addTo(disposables)
            }
        } else if (coverAnimatorType !is CoverAnimatorType.DefaultType) {
            animationExecutor.coverAnimatorType = CoverAnimatorType.DefaultType(this)
        }
    }

    private fun switchToSyncMode() {
        // Skips reassigning SyncModeType, because each assignment restarts the animators.
        val isNotSyncMode = animationExecutor.coverAnimatorType !is CoverAnimatorType.SyncModeType

        if (connector.enableSyncLyrics && isCurrentPlayed && isNotSyncMode) {
            animationExecutor.coverAnimatorType = CoverAnimatorType.SyncModeType(this)
        }
    }

    /**
     * Resets only the animated values; subscriptions end when the shared CompositeDisposable is
     * cleared.
     */
    fun onCleared() {
        initializeState()
    }

    override val coverSize: ObservableInt
        get() = defaultState.coverSize

    override val coverToolTranslateX: ObservableFloat
        get() = defaultState.coverToolTranslateX

    override val coverToolTranslateY: ObservableFloat
        get() = defaultState.coverToolTranslateY

    override val scale: ObservableFloat
        get() = defaultState.scale

    override val translate: ObservableFloat
        get() = defaultState.translate

    override fun initializeState() {
        defaultState.initializeState()
    }

    /**
     * Supplies the player-wide inputs: the current track test, lyrics change events, the sync
     * lyrics flag and the playing flag handed to the executor.
     */
    interface Connector {
        fun equalsCurrentPlayedContentId(trackId: String): Boolean
        val lyricsStateChangeObservable: Observable<PropertyChangedObservable.PropertyChangedEvent>
        val enableSyncLyrics: Boolean
        val playing: ObservableBoolean
    }
}
