/*
 * Describes an action sheet event by the drawable and string resource ids that show it.
 */
package com.naver.vibe.ui.actionsheet.item

interface ActionSheetEventType {
    fun getDrawableRes(): Int

    fun getStringRes(): Int
}
