/*
 * An immutable pair of index and lyrics; as a data class, its equality compares both fields.
 */
package com.naver.vibe.player

import com.naver.vibe.repository.lyrics.Lyrics

data class PlayerSyncLyricsDelayedScrollEvent(val index: Int, val lyrics: Lyrics)
