/*
 * Builds an AnimatedVisibilityTemplate from six lambdas, each member forwarding to its lambda on
 * every call, so getters return live values and nothing is cached. For
 * AnimatorUtils.setAnimatedVisibility to track a running animation, getFinalVisibility must return
 * what onUpdateFinalVisibility last stored, including null.
 */
@file:JvmName("AnimatorUtilsKt")

package com.naver.vibe.util

import android.animation.Animator

fun animatedVisibilityTemplateOf(
        getFinalVisibility: () -> Int?,
        onUpdateFinalVisibility: (Int?) -> Unit,
        getCurrentVisibility: () -> Int,
        onUpdateCurrentVisibility: (Int) -> Unit,
        onUpdateAlpha: (Float) -> Unit,
        createAnimator: (oldVisibility: Int, newVisibility: Int, hasBeforeState: Boolean) -> Animator): AnimatedVisibilityTemplate {
    return object : AnimatedVisibilityTemplate {
        override val finalVisibility: Int?
            get() = getFinalVisibility()

        override fun onUpdateFinalVisibility(updateVisibility: Int?) {
            onUpdateFinalVisibility.invoke(updateVisibility)
        }

        override val currentVisibility: Int
            get() = getCurrentVisibility()

        override fun onUpdateCurrentVisibility(updateVisibility: Int) {
            onUpdateCurrentVisibility.invoke(updateVisibility)
        }

        override fun onUpdateAlpha(updateAlpha: Float) {
            onUpdateAlpha.invoke(updateAlpha)
        }

        /**
         * Receives hasBeforeState true when an animation was already running toward a target.
         */
        override fun createAnimator(oldVisibility: Int, newVisibility: Int, hasBeforeState: Boolean): Animator {
            return createAnimator.invoke(oldVisibility, newVisibility, hasBeforeState)
        }
    }
}
