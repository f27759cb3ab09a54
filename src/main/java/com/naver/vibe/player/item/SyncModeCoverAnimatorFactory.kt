/*
 * Builds the animators for the sync mode cover type. In both playing and pause states the cover
 * scale uses the same CoverAnimatorUtil scale animator; playing also shifts the cover by
 * coverCollapsingTranslateDistance, while pause uses createTranslateInPlace. The cover tool moves
 * on both axes by a distance computed from the cover size, and in the playing state its Y target
 * adds the cover's shift. Every set uses an OvershootInterpolator and 400 ms and writes to the
 * PlayerModeStateObservable passed in.
 */
package com.naver.vibe.player.item

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.animation.OvershootInterpolator

import com.naver.vibe.AppResources

class SyncModeCoverAnimatorFactory(
    private val state: PlayerModeStateObservable
) : CoverAnimatorFactory {
    /**
     * A negative fraction of the display height, recomputed on every read; e.g. a 1920 px display
     * gives -63.0.
     */
    private val coverCollapsingTranslateDistance: Float
        get() = -(AppResources.getResources().displayMetrics.heightPixels * 0.0328125f)

    override fun createCoverPlayingStateAnimator(): Animator {
        return AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            // An AnimatorSet's duration and interpolator are applied to its children, so each
            // child runs 400 ms with overshoot.
            duration = 400L
            playTogether(
                CoverAnimatorUtil.createScaleInCollapsingAlbumSize(state.scale, false),
                CoverAnimatorUtil.createTranslate(state.translate, coverCollapsingTranslateDistance)
            )
        }
    }

    override fun createCoverPauseStateAnimator(): Animator {
        return AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            duration = 400L
            playTogether(
                CoverAnimatorUtil.createScaleInCollapsingAlbumSize(state.scale, false),
                CoverAnimatorUtil.createTranslateInPlace(state.translate)
            )
        }
    }

    override fun createCoverToolPlayingStateAnimator(size: Int): Animator {
        return AnimatorSet().apply {
            val coverToolTranslateDistance = CoverAnimatorUtil.computeCoverToolCollapsingTranslateDistance(size)
            interpolator = OvershootInterpolator()
            duration = 400L
            playTogether(
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateX, coverToolTranslateDistance),
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateY, coverCollapsingTranslateDistance + coverToolTranslateDistance)
            )
        }
    }

    /**
     * Same targets as the playing tool animator minus the cover's shift, matching the pause cover
     * animator, which does not shift the cover.
     */
    override fun createCoverToolPauseStateAnimator(size: Int): Animator {
        return AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            val coverToolTranslateDistance = CoverAnimatorUtil.computeCoverToolCollapsingTranslateDistance(size)
            duration = 400L
            playTogether(
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateX, coverToolTranslateDistance),
                CoverAnimatorUtil.createTranslate(state.coverToolTranslateY, coverToolTranslateDistance)
            )
        }
    }

    companion object
}
