/*
 * Padding resource values a size type supplies, which SyncLyricsItemViewModel exposes through its
 * sizeType.
 */
package com.naver.vibe.player.synclyrics

interface SyncLyricsPaddingStyleResource {
    val paddingSizeResource: Int
    val expandPaddingHeightResource: Int
}
