/*
 * Contract for a lyric line's bold flag and text-size resource.
 */
package com.naver.vibe.player.synclyrics

interface SyncLyricTextStyleResource {
    val isUseBold : Boolean
    val textSizeResource : Int
}
