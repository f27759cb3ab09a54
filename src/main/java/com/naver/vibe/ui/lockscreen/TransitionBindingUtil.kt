/*
 * Data binding helpers that map a MotionLayout's progress to a TransitionMode in both directions.
 * Setting the mode animates to the start for FullPlayer or to the end for MiniPlayer. Getting it
 * reads any progress above 0 as MiniPlayer. The installed listener signals the inverse binding so
 * the bound mode is read back as the layout moves.
 */
package com.naver.vibe.ui.lockscreen

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.InverseBindingListener
import com.naver.vibe.R
import timber.log.Timber

@Suppress("UNUSED")
object TransitionBindingUtil {

    fun setTransitionMode(motionLayout: MotionLayout, transitionMode: TransitionMode) {
        when(transitionMode) {
            TransitionMode.FullPlayer -> applyFullPlayerMode(motionLayout)
            TransitionMode.MiniPlayer -> applyMiniPlayerMode(motionLayout)
        }
    }

    private fun applyFullPlayerMode(layout: MotionLayout) {
        // Only animates back when progress is above 0, so a layout already at the start is left
        // alone.
        if (layout.progress.isProgressStarted()) {
            layout.transitionToStart()
        }
    }

    private fun applyMiniPlayerMode(layout: MotionLayout) {
        // Only starts a transition at progress 0; any progress above 0 already reads as
        // MiniPlayer.
        if (layout.progress.isProgressStarted().not()) {
            layout.transitionToEnd()
        }
    }

    fun getTransitionMode(motionLayout: MotionLayout): TransitionMode {
        return if (motionLayout.progress.isProgressStarted()) TransitionMode.MiniPlayer else TransitionMode.FullPlayer
    }

    fun setInverseBindingTransitionListener(motionLayout: MotionLayout, inverseBindingListener: InverseBindingListener) {
        motionLayout.setTransitionListener(TransitionChangeListener(inverseBindingListener))
    }

    private fun Float.isProgressStarted() = this > 0f

    private class TransitionChangeListener constructor(private val inverseBindingListener: InverseBindingListener) : MotionLayout.TransitionListener {

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // Notifies only while leaving the start state with progress above 0, so the read-back
            // mode becomes MiniPlayer.
            if (startId.isStartTransition() && progress.isProgressStarted()) {
                inverseBindingListener.onChange()
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            Timber.d("onTransitionCompleted -> [currentId: $currentId, startId: 2131362800, endId: 2131362201, progress ${motionLayout?.progress}]")

            // Completing at the start state also notifies, so the read-back mode returns to
            // FullPlayer.
            if (currentId.isStartTransition()) {
                inverseBindingListener.onChange()
            }
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }

        private fun Int.isStartTransition() = this == R.id.start_lockscreen_transition
    }
}
