/*
 * Extends view binding creation with setting an activity's content view and returning its binding.
 */
package com.naver.vibe.ui.databinding.factory

import android.app.Activity

import androidx.databinding.ViewDataBinding

interface ActivityDataBindingFactory : ViewDataBindingFactory {
    fun <T : ViewDataBinding> setContentView(
        activity: Activity,
        layoutRes: Int
    ): T
}
