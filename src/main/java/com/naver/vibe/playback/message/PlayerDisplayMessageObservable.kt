/*
 * Publishes the latest player dialog message, but only while it still matches the current track
 * and the current playback item.
 */
package com.naver.vibe.playback.message

import com.naver.vibe.playback.SoriPlayerPlaybackItemChangeEventObservable
import com.naver.vibe.playlist.PlaylistManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object PlayerDisplayMessageObservable {

    /**
     * Starts with a blank message, so combineLatest can emit as soon as the other two sources
     * have.
     */
    private val subject: Subject<PlayerDisplayMessage> = BehaviorSubject.createDefault(PlayerDisplayMessage())

    @JvmStatic
    fun emit(playerDisplayMessage: PlayerDisplayMessage) {
        subject.onNext(playerDisplayMessage)
    }

    @JvmStatic
    fun getLatestDisplayMessage(): Observable<PlayerDisplayMessage> {
        val trackIdObservable = PlaylistManager.getLatestSelectedItemSubject()
            .distinctUntilChanged()
            .map { it.trackId }

        val playbackIdObservable = SoriPlayerPlaybackItemChangeEventObservable()
            .map { it.id }

        // Re-evaluates on any change to track, playback item or message; a message for track "A"
        // turns empty once "B" is selected, and reappears if A returns with the same playback id.
        return Observables.combineLatest(
            trackIdObservable,
            playbackIdObservable,
            subject) { trackId, playbackId, playerDisplayMessage ->
            if (playerDisplayMessage.type == PlayerDisplayMessage.PLAYER_DIALOG_TYPE
                && trackId == playerDisplayMessage.trackId
                && playbackId == playerDisplayMessage.playbackId) {
                playerDisplayMessage
            } else PlayerDisplayMessage.empty()
        }
    }
}
