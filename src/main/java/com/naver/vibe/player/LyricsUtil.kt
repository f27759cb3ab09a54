/*
 * Timing checks for lyric lines in seconds; unsynced lines fail both checks.
 */
package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

object LyricsUtil {
    @JvmStatic
    fun isHighlighted(lyrics: Lyrics, second: Float) =
            lyrics.isSync && second >= lyrics.startPosition && second < lyrics.endPosition

    @JvmStatic
    fun isNotEnded(lyrics: Lyrics, second: Float) =
            lyrics.isSync && lyrics.endPosition > second

    @JvmStatic
    fun convertTrackPositionToLyricsSeconds(trackPosition: Long) =
            trackPosition / 1000f
}
