/*
 * Dims a TextView by setting its alpha from the alpha channel of the theme's dimColor attribute.
 */
package com.naver.vibe.ui.databinding

import android.graphics.Color
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.naver.vibe.R
import com.naver.vibe.util.theme.ThemeUtil

import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @BindingAdapter("applyDim")
    @JvmStatic
    fun applyDim(view: TextView, applyDim: Boolean) {
        val context = view.context
        val dimColor = ThemeUtil.getColor(context, R.attr.dimColor)
        // The color's 0 to 255 alpha becomes the amount of dimming. For example, an alpha of 77
        // gives 1 - 77/255, about 0.70. Passing false sets the alpha back to fully opaque.
        view.alpha = if (applyDim) 1.0f - (Color.alpha(dimColor)) / 255.0f else 1.0f
    }
}
