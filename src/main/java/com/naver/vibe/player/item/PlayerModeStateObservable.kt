/*
 * Declares the observable cover size, translations and scale shared between a player item's state
 * owner and its cover animator factories, together with initializeState.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

interface PlayerModeStateObservable {

    val coverSize: ObservableInt
    val coverToolTranslateX: ObservableFloat
    val coverToolTranslateY: ObservableFloat
    val scale: ObservableFloat
    val translate: ObservableFloat

    fun initializeState()
}
