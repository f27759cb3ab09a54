/*
 * Lets a view model say whether it holds this exact Lyrics instance.
 */
package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

interface LyricsHasViewModel {
    fun equalsReference(lyrics: Lyrics): Boolean
}
