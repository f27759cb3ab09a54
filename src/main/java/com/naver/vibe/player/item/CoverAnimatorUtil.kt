package com.naver.vibe.player.item

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.databinding.ObservableFloat

/**
 * Animators of the player cover state (PlayerModeStateObservable): the cover shrinks while paused
 * and the cover tool at its bottom-end corner follows the shrinking corner.
 */
object CoverAnimatorUtil {
    // Cover scale while playing and while collapsed (paused or sync lyrics mode)
    private const val PLAYING_SCALE = 1f
    private const val COLLAPSED_SCALE = 0.8f

    @JvmStatic
    fun computeCollapsingAlbumSize(playing: Boolean): Float = if (playing) PLAYING_SCALE else COLLAPSED_SCALE

    /**
     * Distance the bottom-end corner of a cover of coverSize px moves when it shrinks around its
     * centre: negative, toward the top-start.
     */
    @JvmStatic
    fun computeCoverToolCollapsingTranslateDistance(coverSize: Int): Float =
        -(coverSize * (PLAYING_SCALE - COLLAPSED_SCALE) / 2f)

    @JvmStatic
    fun createScaleInCollapsingAlbumSize(scale: ObservableFloat, playing: Boolean): Animator =
        createTranslate(scale, computeCollapsingAlbumSize(playing))

    @JvmStatic
    fun createTranslateInPlace(translate: ObservableFloat): Animator = createTranslate(translate, 0f)

    /**
     * Animates the observable from its current value to the target; duration and interpolator come
     * from the AnimatorSet that plays it.
     */
    @JvmStatic
    fun createTranslate(value: ObservableFloat, target: Float): Animator {
        return ValueAnimator.ofFloat(value.get(), target).apply {
            addUpdateListener { value.set(it.animatedValue as Float) }
        }
    }
}
