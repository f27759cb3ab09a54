/*
 * Passes only playlist events whose action type equals PLAYLIST_ITEMS_ADDED.
 * PlaylistChangedObservable applies it after PlaylistChangedFilter.
 */
package com.naver.vibe.util.rx

import com.naver.vibe.playlist.ui.PlaylistEvent
import io.reactivex.functions.Predicate

internal object PlaylistAction102Filter : Predicate<PlaylistEvent> {

    override fun test(event: PlaylistEvent): Boolean =
        PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED == event.actionType
}
