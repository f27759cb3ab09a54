/*
 * Sets a SwitchCompat's checked state, then jumps its drawables to the new state so no toggle
 * animation plays; a null event leaves the switch unchanged.
 */
@file:JvmName("SwitchUtil")

package com.naver.vibe.ui.databinding

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("jumpToState")
fun SwitchCompat.bindJumpToStateEvent(event: SwitchJumpToStateEvent?) {
    event?.apply {
        isChecked = checked
        jumpDrawablesToCurrentState()
    }
}
