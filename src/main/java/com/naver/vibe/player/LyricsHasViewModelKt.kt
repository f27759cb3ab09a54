/*
 * List helpers that find view models by reference to a Lyrics object.
 */
@file:JvmName("LyricsHasViewModelKt")

package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

fun <T : LyricsHasViewModel> List<T>.indexOf(lyrics: Lyrics): Int? {
    for (i in indices) {
        val e = this[i]
        if (e.equalsReference(lyrics)) return i
    }
    return null
}

fun <T : LyricsHasViewModel> List<T>.hasHighlightedLyrics(lyrics: Lyrics, trackPosition: Long): Boolean {
    // True for a non-empty list when the line is active at this position, or when the first entry
    // holds some other Lyrics.
    return this.isNotEmpty() && (lyrics.isHighlighted(LyricsUtil.convertTrackPositionToLyricsSeconds(trackPosition)) || !this.first().equalsReference(lyrics))
}
