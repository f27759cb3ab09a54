/*
 * Passes only playlist events whose event type equals the string PLAYLIST_CHANGED and drops all
 * others.
 */
package com.naver.vibe.util.rx

import com.naver.vibe.playlist.ui.PlaylistEvent
import io.reactivex.functions.Predicate

internal object PlaylistChangedFilter : Predicate<PlaylistEvent> {

    override fun test(event: PlaylistEvent): Boolean =
        "PLAYLIST_CHANGED" == event.eventType
}
