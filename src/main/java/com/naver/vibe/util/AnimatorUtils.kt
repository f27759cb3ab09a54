/*
 * Fades a view, or any AnimatedVisibilityTemplate, between visibility states while remembering the
 * target of an animation still running. The template overload reads the pending target, starts an
 * animator and updates state from its listener. The View overload backs that state with the view's
 * visibility, its alpha and a tag holding the pending target.
 */
package com.naver.vibe.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.naver.vibe.R

object AnimatorUtils {
    @JvmStatic
    fun setAnimatedVisibility(animatorTemplate: AnimatedVisibilityTemplate,
                              newVisibility: Int) {
        val finalVisibility = animatorTemplate.finalVisibility
        // A running animation's target wins over the real visibility: mid fade-out to GONE, old is
        // GONE, so a second GONE call does nothing and a VISIBLE call reverses.
        val oldVisibility = finalVisibility ?: animatorTemplate.currentVisibility
        if (oldVisibility != newVisibility) {
            // Forced visible first so a fade-out stays on screen until it ends.
            animatorTemplate.onUpdateCurrentVisibility(View.VISIBLE)
            val animator = animatorTemplate.createAnimator(oldVisibility, newVisibility, finalVisibility != null)
            animator.addListener(object : Animator.AnimatorListener {

                private var cancelled = false

                override fun onAnimationStart(animator: Animator) {
                    animatorTemplate.onUpdateFinalVisibility(newVisibility)
                }

                override fun onAnimationRepeat(animator: Animator) {
                    //nothing to do
                }

                override fun onAnimationEnd(animator: Animator) {
                    animatorTemplate.onUpdateFinalVisibility(null)
                    // A cancelled animation, such as one replaced by a newer call, leaves alpha
                    // and visibility to its successor; a completed one commits the target and
                    // restores alpha 1 so a hidden view later reappears opaque.
                    if (!cancelled) {
                        animatorTemplate.onUpdateAlpha(1f)
                        animatorTemplate.onUpdateCurrentVisibility(newVisibility)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }

            })
            animator.start()
        }
    }

    @JvmStatic
    fun setAnimatedVisibility(view: View, visibility: Int) {
        val animatorTemplate = object : AnimatedVisibilityTemplate {
            override val finalVisibility: Int?
                get() {
                    return view.getTag(R.id.final_visibility) as? Int
                }

            override fun onUpdateFinalVisibility(updateVisibility: Int?) {
                view.setTag(R.id.final_visibility, updateVisibility)
            }

            override val currentVisibility: Int
                get() = view.visibility

            override fun onUpdateCurrentVisibility(updateVisibility: Int) {
                view.visibility = updateVisibility
            }

            override fun onUpdateAlpha(updateAlpha: Float) {
                view.alpha = updateAlpha
            }

            override fun createAnimator(oldVisibility: Int, newVisibility: Int, hasBeforeState: Boolean): Animator {
                // Mid-animation, starting from the current alpha avoids a jump: reversing at alpha
                // 0.4 runs 0.4 to 1; otherwise INVISIBLE to VISIBLE runs 0 to 1.
                val from = if (hasBeforeState) {
                    view.alpha
                } else {
                    if (oldVisibility == View.VISIBLE) 1f else 0f
                }
                val to = if (newVisibility == View.VISIBLE) 1f else 0f
                return ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
                    setAutoCancel(true)
                }
            }
        }
        setAnimatedVisibility(animatorTemplate, visibility)
    }
}
