/*
 * Stores the player mode's observable layout values and puts them back to the default mode at
 * construction and whenever initializeState is called.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

class DefaultPlayerModeStateObservable : PlayerModeStateObservable {

    override val translate = ObservableFloat()

    override val scale = ObservableFloat()

    override val coverToolTranslateX = ObservableFloat()

    override val coverToolTranslateY = ObservableFloat()

    override val coverSize = ObservableInt()

    init {
        initializeState()
    }

    /**
     * 기본 플레이어 모드로 변경
     */
    override fun initializeState() {
        translate.set(0f)

        // Scale resets to 1, not 0, so the default mode draws the cover at full size.
        scale.set(1f)

        coverToolTranslateX.set(0f)
        coverToolTranslateY.set(0f)

        coverSize.set(0)
    }
}
