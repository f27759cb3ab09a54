/*
 * Declares ways to create view bindings: bind an existing view, inflate under a parent, or inflate
 * and then set one variable.
 */
package com.naver.vibe.ui.databinding.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

interface ViewDataBindingFactory : DataBindingFactory {
    /**
     * Returns null when no binding is produced for the root.
     */
    fun <T : ViewDataBinding> bind(root: View): T?

    fun <T : ViewDataBinding> getBinding(parent: ViewGroup, layoutRes: Int): T

    /**
     * Same as the two-argument form, then assigns one binding variable.
     */
    fun <T : ViewDataBinding> getBinding(parent: ViewGroup, layoutRes: Int, variableId: Int, variableValue: Any): T

    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T
}
