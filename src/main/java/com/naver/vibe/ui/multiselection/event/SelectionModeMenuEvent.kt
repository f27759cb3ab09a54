package com.naver.vibe.ui.multiselection.event

import com.naver.vibe.ui.multiselection.MultiSelectionMenuItem
import com.naver.vibe.util.bus.RxAction

/**
 * A tap on one of the bottom menu items in selection mode.
 */
class SelectionModeMenuEvent(val multiSelectionMenuItem: MultiSelectionMenuItem) : RxAction
