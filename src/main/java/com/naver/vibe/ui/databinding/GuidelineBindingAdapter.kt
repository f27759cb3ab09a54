/*
 * Lets layouts set a Guideline's position through binding expressions. The begin and end adapters
 * take a Float pixel margin and truncate it to an Int. The percent adapter passes the ratio
 * through unchanged.
 */
package com.naver.vibe.ui.databinding

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object GuidelineBindingAdapter {

    @BindingAdapter(value = ["layout_constraintGuide_begin"], requireAll = false)
    @JvmStatic
    fun setGuidelineBeginUsingDimenRes(guideline: Guideline, margin: Float) {
        // toInt truncates toward zero and does not round, so 12.7f becomes 12 px.
        guideline.setGuidelineBegin(margin.toInt())
    }

    @BindingAdapter(value = ["layout_constraintGuide_end"], requireAll = false)
    @JvmStatic
    fun setGuidelineEndUsingDimenRes(guideline: Guideline, margin: Float) {
        guideline.setGuidelineEnd(margin.toInt())
    }

    @BindingAdapter(value = ["layout_constraintGuide_percent"], requireAll = false)
    @JvmStatic
    fun setGuidelinePercent(guideline: Guideline, ratio: Float) {
        guideline.setGuidelinePercent(ratio)
    }

}
