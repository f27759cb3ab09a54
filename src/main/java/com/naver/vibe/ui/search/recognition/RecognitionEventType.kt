/*
 * Lists the recognition screen's item actions; getValue returns the constant itself and getValues
 * returns all five in declaration order.
 */
package com.naver.vibe.ui.search.recognition

import com.naver.vibe.ui.common.ItemActionType

enum class RecognitionEventType : ItemActionType {
    START, TOGGLE, PLAY, HISTORY, CLOSE;

    override fun getValue(): ItemActionType = this

    override fun getValues(): Array<ItemActionType> = arrayOf(START, TOGGLE, PLAY, HISTORY, CLOSE)

}
