/*
 * The state a control panel button binds to: an observable icon resource, an observable enabled
 * flag and a click handler.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

interface ControlPanelViewModel {
    val iconRes: ObservableInt
    val isEnabled: ObservableBoolean
    fun onClick()
}
