/*
 * Connects a seek bar to playback. While the user drags, a time label follows the thumb and the
 * bar grows taller; on release, playback seeks to the chosen position and the bar shrinks back.
 * The start and stop hooks run before this class's own handling, and the progress hook runs after
 * the label update. Touches on the surrounding layout are forwarded to the seek bar through a
 * subscription held in the passed disposables.
 */
package com.naver.vibe.player

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding2.view.RxView
import com.naver.vibe.R
import com.naver.vibe.databinding.ViewPlayerProgressBarBinding
import com.naver.vibe.playback.ProgressUtils
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.util.TypedValueUtils
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable

class PlayerProgressViewUseCase(
    disposables: CompositeDisposable,
    private val root: View,
    private val binding: ViewPlayerProgressBarBinding,
    private val progressDisplayTime: TextView
) {

    /**
     * Each doOn setter replaces any earlier hook, and a null field simply skips the call.
     */
    private var onStartTrackingTouchListener: ((SeekBar?) -> Unit)? = null
    private var onStopTrackingTouchListener: ((SeekBar?) -> Unit)? = null
    private var onProgressChanged: ((SeekBar, Int, Boolean) -> Unit)? = null

    init {
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateProgressTime(progress, fromUser)
                // The progress hook is called only when the framework passes a non-null seek bar.
                seekBar?.let { this@PlayerProgressViewUseCase.onProgressChanged?.invoke(it, progress, fromUser) }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onStopTrackingTouchListener?.invoke(seekBar)
                // Progress is converted to a playback position against the current duration before
                // seeking. The bar is collapsed even when seekBar is null.
                seekBar?.let { VibePlaybackUtils.seek(ProgressUtils.getSeekPosition(it.progress, VibePlaybackUtils.getDuration())) }
                setProgressBarExpanded(false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                onStartTrackingTouchListener?.invoke(seekBar)
                setProgressBarExpanded(true)
            }
        })

        // Replays each layout touch on the seek bar, so the whole layout works as a drag area. The
        // seek bar's return value decides whether the touch is consumed.
        RxView.touches(binding.progressBarLayout) { binding.progressBar.onTouchEvent(it) }
                .subscribe()
                .addTo(disposables)
    }

    private fun updateProgressTime(progress: Int, fromUser: Boolean) {
        // Programmatic progress changes leave the label as it is.
        if (fromUser) {
            val thisWidth = root.width
            val thisParentWidth = binding.progressBarLayout.width
            val progressDisplayTimeWidth = progressDisplayTime.width

            val progressTime = PlayerBindingUtils.getProgressTime(ProgressUtils.getSeekPosition(progress, VibePlaybackUtils.getDuration()))
            // Place the time label near the seek position, kept within the root's width
            var progressPos = (thisWidth * progress / 1000f) - ((progressDisplayTimeWidth / 3) - (thisWidth - thisParentWidth) / 2)
            // Progress is read out of 1000 and clamped to [0, root width minus label width]. With
            // root 1000, layout 900 and label 90, progress 500 gives 500 - (30 - 50) = 520, while
            // progress 990 gives 1010, which is clamped to 910.
            progressPos = Math.max(progressPos, 0f)
            progressPos = Math.min(progressPos, (thisWidth - progressDisplayTimeWidth).toFloat())
            progressDisplayTime.text = progressTime
            progressDisplayTime.translationX = progressPos
        }
    }

    fun doOnStartTrackingTouch(listener: (SeekBar?) -> Unit) {
        onStartTrackingTouchListener = listener
    }

    fun doOnStopTrackingTouch(listener: (SeekBar?) -> Unit) {
        onStopTrackingTouchListener = listener
    }

    fun doOnProgressChanged(listener: (SeekBar, Int, Boolean) -> Unit) {
        onProgressChanged = listener
    }

    fun expandProgressTime(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.progressBarLayout)

        val constraintSet = ConstraintSet()
        // Cloning the current constraints first keeps all other constraints unchanged when they
        // are applied.
        constraintSet.clone(binding.progressBarLayout)
        constraintSet.setVisibility(R.id.progress_time, if (visible) View.VISIBLE else View.INVISIBLE)
        constraintSet.setVisibility(R.id.remain_time, if (visible) View.VISIBLE else View.INVISIBLE)
        constraintSet.applyTo(binding.progressBarLayout)
    }

    private fun setProgressBarExpanded(expand: Boolean) {
        TransitionManager.beginDelayedTransition(binding.progressBarLayout)

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.progressBarLayout)
        // The delayed transition started above animates the height change between 28dp and 3dp.
        constraintSet.constrainHeight(R.id.progress_bar, TypedValueUtils.dpToPx(if (expand) 28 else 3).toInt())
        constraintSet.applyTo(binding.progressBarLayout)
    }
}
