/*
 * Data binding adapter that rearranges the recognition screen's ConstraintLayout whenever the
 * bound recognition_state value changes. It starts a fade transition, clones the layout's current
 * constraints, changes the visibility of the indicator, message, result and retry views, moves the
 * indicator and center guide by vertical bias, and applies the result. Because the set is cloned
 * from the live layout, constraints it does not touch stay as they are.
 */
package com.naver.vibe.ui.search.recognition

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.TransitionManager
import com.naver.vibe.R
import com.naver.vibe.ui.transition.FadeInOutTransition

object RecognitionBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["recognition_state"], requireAll = false)
    fun setRecognitionTransition(view: ConstraintLayout, @RecognitionViewModel.RecognitionState recognitionState: Int) {
        // Must be called before applyTo so the constraint change below is animated with the fade
        // transition instead of jumping.
        TransitionManager.beginDelayedTransition(view, FadeInOutTransition())
        // Values outside 0 to 4 match no branch, so the layout stays unchanged apart from the
        // transition already begun.
        when (recognitionState) {
            // Indicator and state message centered, result hidden
            0, 1 -> {
                val set = ConstraintSet()
                set.clone(view)
                set.setVisibilityFor(View.VISIBLE, R.id.indicator, R.id.group_state_message)
                set.setVisibilityFor(View.INVISIBLE, R.id.group_result, R.id.btn_retry)
                set.setVerticalBias(R.id.indicator, 0.5f)
                set.setVerticalBias(R.id.center_guide, 0.5f)
                set.applyTo(view)
            }
            // State message and retry button shown, indicator and result gone
            2, 4 -> {
                val set = ConstraintSet()
                set.clone(view)
                set.setVisibilityFor(View.VISIBLE, R.id.group_state_message, R.id.btn_retry)
                set.setVisibilityFor(View.GONE, R.id.indicator, R.id.group_result)
                // A bias of 1f pins the guide to the end of its vertical constraints, while the
                // 0.5f in the first branch centers it and the 0f in the last branch pins it to the
                // start.
                set.setVerticalBias(R.id.indicator, 1f)
                set.setVerticalBias(R.id.center_guide, 1f)
                set.applyTo(view)
            }
            // Result shown, indicator hidden at the top
            3 -> {
                val set = ConstraintSet()
                set.clone(view)
                set.setVisibilityFor(View.VISIBLE, R.id.group_result)
                set.setVisibilityFor(View.INVISIBLE, R.id.indicator)
                set.setVisibilityFor(View.GONE, R.id.group_state_message, R.id.btn_retry)
                set.setVerticalBias(R.id.indicator, 0f)
                set.setVerticalBias(R.id.center_guide, 0f)
                set.applyTo(view)
            }
        }
    }

    /**
     * Applies one visibility mode to each listed id; an empty id list changes nothing.
     */
    private fun ConstraintSet.setVisibilityFor(visibilityMode: Int, vararg idArray: Int) {
        for (id in idArray) {
            setVisibility(id, visibilityMode)
        }
    }
}
