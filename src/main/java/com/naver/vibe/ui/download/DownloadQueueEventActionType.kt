/*
 * Defines the actions the download queue screens send and filter on their shared item event relay.
 */
package com.naver.vibe.ui.download

import com.naver.vibe.ui.common.ItemActionType

enum class DownloadQueueEventActionType : ItemActionType {
    ITEM,
    EMPTY,
    BACK_BTN,
    ACTION_BTN;

    override fun getValues(): Array<ItemActionType>? {
        return arrayOf<ItemActionType>(*values())
    }

    override fun getValue(): ItemActionType? {
        return this
    }

}
