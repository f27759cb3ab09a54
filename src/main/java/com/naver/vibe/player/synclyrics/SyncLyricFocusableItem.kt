package com.naver.vibe.player.synclyrics

/**
 * Lyrics 화면 확장 상태와 선택 상태를 적용할 수 있는 interface
 */
interface SyncLyricFocusableItem {
    // Lyrics 화면 확장 상태값
    var isExpand: Boolean

    // Lyrics Item 선택 유무에 대한 UI 적용
    fun setHighlighted(highlighted: Boolean)
}
