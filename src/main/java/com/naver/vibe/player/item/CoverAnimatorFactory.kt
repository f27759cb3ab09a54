/*
 * Creates the cover and cover tool animators for the playing and paused states, and sets the
 * matching end states directly.
 */
package com.naver.vibe.player.item

import android.animation.Animator

interface CoverAnimatorFactory {
    fun createCoverPlayingStateAnimator(): Animator
    fun createCoverPauseStateAnimator(): Animator
    /**
     * The default does nothing, so implementations that skip it get no instant state.
     */
    fun setCoverViewState(isPlaying: Boolean) {}

    fun createCoverToolPlayingStateAnimator(coverSize: Int): Animator
    fun createCoverToolPauseStateAnimator(coverSize: Int): Animator
    fun setCoverToolViewState(isPlaying: Boolean, coverSize: Int) {}
}
