package com.naver.vibe.player.synclyrics

import com.naver.vibe.ui.common.ItemActionType

/**
 * Events the sync lyrics view models send to SyncLyricsFragment through the item action relay.
 */
enum class SyncLyricsViewEventType : ItemActionType {
    CLOSE, MORE, SCROLL_SMOOTH, SCROLL_DIRECT, SCROLL_REFRESH, CHECK_AUDIO_RECODE_PERMISSION;

    override fun getValue(): ItemActionType = this

    override fun getValues(): Array<ItemActionType> = arrayOf(*values())
}
