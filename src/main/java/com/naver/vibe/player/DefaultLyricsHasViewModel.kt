/*
 * Wraps one Lyrics object and matches others by identity, not by equality.
 */
package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

class DefaultLyricsHasViewModel(private val lyrics: Lyrics) : LyricsHasViewModel {
    override fun equalsReference(lyrics: Lyrics) = this.lyrics === lyrics
}
