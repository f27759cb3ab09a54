/*
 * Wraps the injected callback that switches the player to FullPlayer.
 */
package com.naver.vibe.ui.lockscreen

class TransitionUseCase(private val actionTransitionFullPlayer: () -> Unit) {
    fun transitionToFullPlayer() {
        actionTransitionFullPlayer()
    }
}
