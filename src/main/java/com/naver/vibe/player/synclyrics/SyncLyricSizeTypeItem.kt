package com.naver.vibe.player.synclyrics

/**
 * Lyrics 크기 변경을 적용할 수 있는 interface
 */
interface SyncLyricSizeTypeItem {
    // Lyrics 크기 타입 변경 UI 적용
    fun setSyncLyricsSizeType(syncLyricsSizeType: SyncLyricsSizeType)
}
