/*
 * Drives the cover and cover tool animators of one player item from three inputs: the cover size,
 * the chosen CoverAnimatorType and the playing flag. Nothing runs until both a size and a type are
 * known. After that, a size or type change first sets the static view state through the type's
 * factory and then restarts the animators, while a playing change only restarts them. Each restart
 * cancels the running pair and starts a playing or pause pair.
 */
package com.naver.vibe.player.item

import android.animation.Animator

import androidx.databinding.ObservableBoolean

import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.rx.PropertyChangedObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PlayerModeStateAnimationExecutor(
    coverSizeInitializer: CoverSizeInitializer,
    private val playing: ObservableBoolean,
    private val disposables: CompositeDisposable
) {
    /**
     * Null until the CoverSizeInitializer callback delivers a size.
     */
    private var coverSize: Int? = null
    private var coverAnimator: Animator? = null
    /**
     * Kept so the next restart can cancel it; otherwise two animators would write the same
     * observables.
     */
    private var coverToolAnimator: Animator? = null
    /**
     * Guards applyViewState and restartAnimators, which both read size and type with !!.
     */
    private val hasCoverState: Boolean
        get() = coverSize != null && coverAnimatorType != null

    /**
     * Any assignment, even of an equal type, reapplies the view state and restarts the animators.
     */
    var coverAnimatorType: CoverAnimatorType? = null
        set(v) {
            field = v
            onCoverAnimatorTypeChanged()
        }

    /**
     * Needed only for playing changes; size and type changes take effect without it.
     */
    fun subscribeEvent() {
        subscribeToPlayingState()
    }

    init {
        // Registered in init, so a size can arrive before a type is set; applyViewState then
        // returns until the type exists.
        coverSizeInitializer.doOnInitialize {
            onCoverSizeChanged(it)
        }
    }

    private fun subscribeToPlayingState() {
        PropertyChangedObservable(playing)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onPlayingStateChanged()
            }
            .addTo(disposables)
    }

    private fun onCoverSizeChanged(size: Int) {
        coverSize = size
        applyViewState()
    }

    private fun onCoverAnimatorTypeChanged() {
        applyViewState()
    }

    private fun onPlayingStateChanged() {
        restartAnimators()
    }

    /**
     * Example: with playing true and size 300, the factory sets the playing view state for the
     * cover and for the cover tool with 300, then the playing animators start.
     */
    private fun applyViewState() {
        if (!hasCoverState) return
        val size = coverSize!!
        val animatorFactory = coverAnimatorType!!.factory
        val isPlaying = playing.get()
        animatorFactory.setCoverViewState(isPlaying)
        animatorFactory.setCoverToolViewState(isPlaying, size)
        restartAnimators()
    }

    private fun restartAnimators() {
        if (!hasCoverState) return
        val size = coverSize!!
        val animatorFactory = coverAnimatorType!!.factory
        coverAnimator?.cancel()
        coverToolAnimator?.cancel()
        val isPlaying = playing.get()
        if (isPlaying) {
            coverAnimator = animatorFactory.createCoverPlayingStateAnimator().apply { start() }
            coverToolAnimator = animatorFactory.createCoverToolPlayingStateAnimator(size).apply { start() }
        } else {
            coverAnimator = animatorFactory.createCoverPauseStateAnimator().apply { start() }
            coverToolAnimator = animatorFactory.createCoverToolPauseStateAnimator(size).apply { start() }
        }
    }
}
