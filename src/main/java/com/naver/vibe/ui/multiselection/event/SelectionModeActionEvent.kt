package com.naver.vibe.ui.multiselection.event

import com.naver.vibe.ui.multiselection.SelectionModeAction
import com.naver.vibe.util.bus.RxAction

/**
 * A header action in selection mode: select all, unselect all or complete.
 */
class SelectionModeActionEvent(val selectionModeAction: SelectionModeAction) : RxAction
