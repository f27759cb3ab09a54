/*
 * Sets activity content through one CommonDataBindingComponent and delegates all view-level
 * binding methods to a ViewDataBindingFactoryImpl built on that same component.
 */
package com.naver.vibe.ui.databinding.factory

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.naver.vibe.ui.databinding.CommonDataBindingComponent

class ActivityDataBindingFactoryImpl(
    private val dataBindingComponent: CommonDataBindingComponent
) : ActivityDataBindingFactory, ViewDataBindingFactory by ViewDataBindingFactoryImpl(dataBindingComponent) {

    override fun <T : ViewDataBinding> setContentView(activity: Activity, layoutRes: Int): T {
        // The shared component also serves the delegated view-binding methods.
        return DataBindingUtil.setContentView(activity, layoutRes, dataBindingComponent)
    }
}
