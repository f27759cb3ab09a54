/*
 * Plays a frame-animation drawable in an ImageView while fading the view in, and fades it out
 * again on stop. The drawable is loaded once, at construction, and reused. start installs it only
 * when the view holds no AnimationDrawable. stop hides the view, rewinds the frames and clears the
 * image if releaseResourceIfStopped is set. release clears the image and drops the drawable, so
 * later calls fade the view without running frames.
 */
package com.naver.vibe.ui.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.naver.vibe.AppResources

class FadeFrameAnimator @JvmOverloads constructor(
        private val targetView: ImageView,
        @param:DrawableRes
        private val animatableDrawableResId: Int,
        private val releaseResourceIfStopped: Boolean = true) {

    /**
     * A new animator is built on every call, with its duration taken from the platform's medium
     * animation time.
     */
    fun alpha(view: View, from: Float, to: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            duration = view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        }
    }

    /**
     * The cast throws at construction if the resource is not an AnimationDrawable.
     */
    private var mAnimationDrawable: AnimationDrawable? =
            AppResources.getDrawable(animatableDrawableResId) as AnimationDrawable


    fun start() {
        // The view is hidden before the swap and shown again by the fade-in listener, so the new
        // image never appears at full alpha ahead of the fade.
        if (targetView.drawable == null || targetView.drawable !is AnimationDrawable) {
            targetView.visibility = View.GONE
            targetView.setImageDrawable(mAnimationDrawable)
        }

        mAnimationDrawable?.apply {
            // A running animation is rewound to frame 0 and restarted, so every start plays from
            // the first frame.
            if (isRunning) {
                stop()
                selectDrawable(0)
                start()
            } else {
                start()
            }
        }

        alpha(targetView, 0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                // Both cancel and start force the view to full alpha and visible, so a cancelled
                // fade-in still leaves it shown.
                override fun onAnimationCancel(animator: Animator) {
                    showTarget()
                }

                override fun onAnimationStart(animator: Animator) {
                    showTarget()
                }
            })
            start()
        }
    }

    fun stop() {
        alpha(targetView, 1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                // End and cancel both hide the view, so an interrupted fade-out still ends hidden.
                override fun onAnimationEnd(animator: Animator) {
                    hideTarget(releaseResourceIfStopped)
                }

                override fun onAnimationCancel(animator: Animator) {
                    hideTarget(releaseResourceIfStopped)
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            start()
        }
    }

    /**
     * The image is cleared even when releaseResourceIfStopped is false.
     */
    fun release() {
        hideTarget(true)
        mAnimationDrawable = null
    }

    private fun showTarget() {
        targetView.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    /**
     * The frames are stopped and rewound even when the image is kept, so the next start begins at
     * frame 0.
     */
    private fun hideTarget(releaseResource: Boolean) {
        if (releaseResource) {
            targetView.setImageDrawable(null)
        }

        mAnimationDrawable?.run {
            stop()
            selectDrawable(0)
        }

        targetView.visibility = View.GONE
    }
}
