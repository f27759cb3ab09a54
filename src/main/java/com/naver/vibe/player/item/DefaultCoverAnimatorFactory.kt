/*
 * Animates fields of the shared PlayerModeStateObservable: the cover's scale and translation, and
 * the cover tool's X and Y translation. Moving into the playing state takes 250 ms with
 * accelerate-decelerate easing. Moving into the paused state takes 400 ms with overshoot. Each set
 * method writes the end values directly. For the cover tool, these come from the same distance
 * helper as the pause animator.
 */
package com.naver.vibe.player.item

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

class DefaultCoverAnimatorFactory(
    private val state: PlayerModeStateObservable
) : CoverAnimatorFactory {
    override fun createCoverPlayingStateAnimator(): Animator {
        return AnimatorSet().apply {
            // Duration and interpolator set on an AnimatorSet apply to every child animation, so
            // the children need no timing of their own.
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()

            playTogether(listOf(
                    CoverAnimatorUtil.createScaleInCollapsingAlbumSize(this@DefaultCoverAnimatorFactory.state.scale, playing = true),
                    CoverAnimatorUtil.createTranslateInPlace(this@DefaultCoverAnimatorFactory.state.translate)))
        }
    }

    override fun createCoverPauseStateAnimator(): Animator {
        return AnimatorSet().apply {
            duration = 400
            interpolator = OvershootInterpolator()

            playTogether(listOf(
                CoverAnimatorUtil.createScaleInCollapsingAlbumSize(state.scale, playing = false),
                CoverAnimatorUtil.createTranslateInPlace(state.translate)))
        }
    }

    override fun setCoverViewState(isPlaying: Boolean) {
        // The cover jumps to its scale for the given state and resets translation, with no
        // animation.
        state.scale.set(CoverAnimatorUtil.computeCollapsingAlbumSize(isPlaying))
        state.translate.set(0f)
    }

    override fun createCoverToolPlayingStateAnimator(coverSize: Int): Animator {
        return AnimatorSet().apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()

            playTogether(listOf(
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateX, 0f),
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateY, 0f)))
        }
    }

    override fun createCoverToolPauseStateAnimator(coverSize: Int): Animator {
        return AnimatorSet().apply {
            duration = 400
            // Tension 1.8 gives a slightly smaller overshoot than the interpolator's default of 2.
            interpolator = OvershootInterpolator(1.8f)

            // The same distance is used on both axes, so the tool moves diagonally. The distance
            // depends only on coverSize, so the caller must pass a size that has already been set.
            val distance = CoverAnimatorUtil.computeCoverToolCollapsingTranslateDistance(coverSize)
            playTogether(listOf(
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateX, distance),
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateY, distance)))
        }
    }

    override fun setCoverToolViewState(isPlaying: Boolean, coverSize: Int) {
        // Playing puts the tool at zero offset. Paused uses the same distance as the pause
        // animator, so the instant state matches where that animation ends.
        val distance = if (isPlaying) {
            0f
        } else {
            CoverAnimatorUtil.computeCoverToolCollapsingTranslateDistance(coverSize)
        }

        state.coverToolTranslateX.set(distance)
        state.coverToolTranslateY.set(distance)
    }
}
