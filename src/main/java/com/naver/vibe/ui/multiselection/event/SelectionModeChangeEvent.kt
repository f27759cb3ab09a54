package com.naver.vibe.ui.multiselection.event

import com.naver.vibe.ui.multiselection.SelectionModeState
import com.naver.vibe.util.bus.RxAction

/**
 * Asks to switch selection mode on or off.
 */
class SelectionModeChangeEvent(private val state: SelectionModeState) : RxAction {
    val isSelectionModeOn: Boolean
        get() = state == SelectionModeState.SELECT_MODE_ON
}
