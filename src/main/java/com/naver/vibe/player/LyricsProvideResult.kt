/*
 * Outcomes of a lyrics lookup; each kind carries a fixed index, and only Success holds data.
 */
package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.LyricsItem

sealed class LyricsProvideResult(val index: Int) {
    class Success(val lyricsItem: LyricsItem) : LyricsProvideResult(0)
    class NotFound : LyricsProvideResult(1)
    class Forbidden : LyricsProvideResult(2)
    class EtcError : LyricsProvideResult(3)
}
