/*
 * Shows and hides the cover tool buttons for one playlist item. A show request comes either from
 * the connector's relay or from a change of the selected playlist item. A show only happens when
 * this item's track is the one currently played. Album images load first, and their result decides
 * whether the images button appears. The buttons then animate in, and a four-second timer hides
 * them again. Visibility changes go through AnimatorUtils with an adapter that maps its callbacks
 * onto the observable fields. Call subscribeEvent once after construction, and onCleared when
 * done.
 */
package com.naver.vibe.player.item

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.util.AnimatedVisibilityTemplate
import com.naver.vibe.util.AnimatorUtils
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class CoverToolVisibilityViewModel(
    private val disposables: CompositeDisposable,
    private val playlistItem: PlaylistItem,
    private val connector: Connector,
    private val albumImagesViewModel: AlbumImagesViewModel
) {
    interface Connector {
        val coverToolVisibilitySubject: Relay<Boolean>
        fun equalsCurrentPlayedContentId(trackId: String): Boolean
    }

    val isShowImagesButton = ObservableBoolean()
    val isShowButtons = ObservableBoolean()
    val alpha = ObservableFloat()
    val scale = ObservableFloat()

    /**
     * This is the last animator handed out by the template, kept so the next visibility change or
     * reset can cancel it.
     */
    private var latestAnimator: Animator? = null
    private var finalVisibility: Int? = null
    /**
     * Timer subscriptions go here rather than into the shared disposables, so onCleared can clear
     * them separately.
     */
    private val hideTimerDisposable = SingleDisposable()

    private var visibilityTemplate: AnimatedVisibilityTemplate = object : AnimatedVisibilityTemplate {
        // Both fromVisibility and animate are ignored. Only the target decides which animator is
        // built.
        override fun createAnimator(fromVisibility: Int, toVisibility: Int, animate: Boolean): Animator {
            return createVisibilityAnimator(toVisibility == View.VISIBLE).also {
                latestAnimator = it
            }
        }
        override val finalVisibility: Int? get() = this@CoverToolVisibilityViewModel.finalVisibility
        override fun onUpdateFinalVisibility(visibility: Int?) { this@CoverToolVisibilityViewModel.finalVisibility = visibility }
        // Any state other than visible is reported as GONE, so INVISIBLE never appears here.
        override val currentVisibility: Int get() = if (isShowButtons.get()) View.VISIBLE else View.GONE
        override fun onUpdateCurrentVisibility(visibility: Int) { isShowButtons.set(visibility == View.VISIBLE) }
        override fun onUpdateAlpha(alpha: Float) { this@CoverToolVisibilityViewModel.alpha.set(alpha) }
    }

    init {
        resetState()
    }

    /**
     * This leaves the tool hidden, fully transparent and at normal scale, with no animation in
     * flight.
     */
    private fun resetState() {
        isShowImagesButton.set(false)
        isShowButtons.set(false)
        alpha.set(0f)
        scale.set(1f)
        latestAnimator?.cancel()
        latestAnimator = null
        finalVisibility = null
    }

    fun subscribeEvent() {
        observeCoverToolVisibility()
        observeSelectedItem()
    }

    private fun observeCoverToolVisibility() {
        connector.coverToolVisibilitySubject
            .subscribe { visibility ->
                if (visibility) {
                    refreshCoverTool()
                } else {
                    applyVisibility(false)
                }
            }
            .addTo(disposables)
    }

    private fun observeSelectedItem() {
        val playlistManagerSubject = PlaylistManager.getLatestSelectedItemSubject()
        // A BehaviorSubject that already holds a value replays it on subscribe. That first
        // emission is skipped so that subscribing alone does not trigger a refresh.
        var skipNext = if (playlistManagerSubject is BehaviorSubject) {
            playlistManagerSubject.value != null
        } else {
            false
        }

        playlistManagerSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when {
                    // Only the first emission is skipped. After that, each distinct selected item
                    // refreshes the tool.
                    skipNext -> skipNext = false
                    else -> refreshCoverTool()
                }
            }
            .addTo(disposables)
    }

    private fun refreshCoverTool() {
        // Only the currently played item shows its tool, and every other item hides its own.
        if (connector.equalsCurrentPlayedContentId(playlistItem.trackId)) {
            // Each refresh adds a new subscription to the shared disposables. For local tracks,
            // each refresh also triggers a new load.
            albumImagesViewModel.getAlbumImagesStream()
                .doOnSuccess { images ->
                    isShowImagesButton.set(images.isNotEmpty())
                    applyVisibility(true)
                    // The timer starts only after the images have resolved and the show has been
                    // requested.
                    startAutoHideTimer()
                }
                .subscribe()
                .addTo(disposables)
        } else {
            applyVisibility(false)
        }
    }

    private fun startAutoHideTimer() {
        // After four seconds the tool hides on the main thread.
        Completable.timer(4, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { applyVisibility(false) }
            .subscribe()
            .addTo(hideTimerDisposable)
    }

    private fun createVisibilityAnimator(isVisible: Boolean): Animator {
        return if (isVisible) {
            // Alpha jumps straight to 1. Only the scale is animated on show.
            alpha.set(1f)
            // The overshoot makes the scale pass above 1 briefly before it settles at 1.
            createVisibleAnimator()
        } else {
            // The scale is reset so that a hide interrupting the overshoot does not leave the tool
            // enlarged.
            scale.set(1f)
            createGoneAnimator()
        }
    }

    private fun createVisibleAnimator() = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = OvershootInterpolator()
        this.duration = 200
        addUpdateListener { scale.set(it.animatedValue as Float) }
    }

    /**
     * The fade starts from the current alpha. For example, a hide at alpha 0.6 runs 0.6 to 0 over
     * the full 200 ms.
     */
    private fun createGoneAnimator() = ValueAnimator.ofFloat(alpha.get(), 0f).apply {
        this.duration = 200
        addUpdateListener { alpha.set(it.animatedValue as Float) }
    }

    private fun applyVisibility(isVisible: Boolean) {
        // The previous animator is cancelled first, so a show and a hide never write to alpha or
        // scale at the same time.
        latestAnimator?.cancel()
        val toVisibility = if (isVisible) View.VISIBLE else View.GONE
        AnimatorUtils.setAnimatedVisibility(visibilityTemplate, toVisibility)
    }

    companion object

    fun onCleared() {
        // Pending hide timers are cleared before the reset, so none can fire on the reset state.
        // The shared disposables are not cleared here.
        hideTimerDisposable.clear()
        resetState()
    }
}
