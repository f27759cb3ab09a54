package com.naver.vibe.ui.databinding.factory

import android.app.Activity
import android.view.View

import androidx.databinding.ViewDataBinding

/**
 * Wraps another factory. Only setContentView is decorated; inflate, bind and getBinding go
 * straight to target.
 */
class ActivityDataBindingFactoryViewDecorator(
    private val target: ActivityDataBindingFactory,
    private val contentViewDecorator: (view: View) -> Unit
) : ActivityDataBindingFactory, ViewDataBindingFactory by target {
    // Passes the root view of the new content to the decorator before returning the binding
    override fun <T : ViewDataBinding> setContentView(activity: Activity, layoutRes: Int): T {
        return (activity as Activity).run {
            target.setContentView<T>(this, layoutRes).apply { contentViewDecorator(root) }
        }
    }
}
