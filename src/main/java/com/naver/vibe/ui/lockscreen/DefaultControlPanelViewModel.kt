/*
 * A control panel view model with a fixed icon. It starts enabled and forwards each click to the
 * action given at construction.
 */
package com.naver.vibe.ui.lockscreen

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class DefaultControlPanelViewModel(
    @DrawableRes iconRes: Int,
    private val onClickAction: () -> Unit
) : ControlPanelViewModel {

    override val iconRes = ObservableInt(iconRes)

    override val isEnabled = ObservableBoolean(true)

    override fun onClick() {
        onClickAction.invoke()
    }
}
