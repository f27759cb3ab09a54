/*
 * Abstracts what AnimatorUtils.setAnimatedVisibility reads and writes: pending target visibility,
 * current visibility, alpha, and the fading animator.
 */
package com.naver.vibe.util

import android.animation.Animator

interface AnimatedVisibilityTemplate {
    val finalVisibility: Int?
    fun onUpdateFinalVisibility(updateVisibility: Int?)
    val currentVisibility: Int
    fun onUpdateCurrentVisibility(updateVisibility: Int)
    fun onUpdateAlpha(updateAlpha: Float)
    fun createAnimator(oldVisibility: Int, newVisibility: Int, hasBeforeState: Boolean): Animator
}
