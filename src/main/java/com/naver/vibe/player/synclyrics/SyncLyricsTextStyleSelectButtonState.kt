package com.naver.vibe.player.synclyrics

/**
 * 싱크가사 텍스트 스타일 버튼 상태 인터페이스
 */
interface SyncLyricsTextStyleSelectButtonState {
    /**
     * Drawable resource id shown on the size select button.
     */
    val selectButtonDrawable: Int
}
