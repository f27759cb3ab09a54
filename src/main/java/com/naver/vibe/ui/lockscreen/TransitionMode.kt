/*
 * The two player layouts the MotionLayout switches between; FullPlayer is the default.
 */
package com.naver.vibe.ui.lockscreen

@Suppress("UNUSED")
enum class TransitionMode {
    FullPlayer, MiniPlayer;

    companion object {
        val DEFAULT: TransitionMode
            get() = FullPlayer
    }

}
