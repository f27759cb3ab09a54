/*
 * Creates view bindings through DataBindingUtil and passes one CommonDataBindingComponent to every
 * inflate and bind call. The same component also answers the DataBindingComponentInjectable
 * methods by delegation, so injection calls made on the factory reach the component its bindings
 * use.
 */
package com.naver.vibe.ui.databinding.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.naver.vibe.ui.databinding.CommonDataBindingComponent
import com.naver.vibe.ui.databinding.DataBindingComponentInjectable

class ViewDataBindingFactoryImpl(
    private val dataBindingComponent: CommonDataBindingComponent = CommonDataBindingComponent()
) : DataBindingComponentInjectable by dataBindingComponent,
    ViewDataBindingFactory {

    /**
     * Inflates with the parent's context and layout params but never attaches, so the caller must
     * add the root to a parent itself.
     */
    override fun <T : ViewDataBinding> getBinding(parent: ViewGroup, layoutRes: Int): T =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false,
            dataBindingComponent
        )

    override fun <T : ViewDataBinding> getBinding(
        parent: ViewGroup,
        layoutRes: Int,
        variableId: Int,
        variableValue: Any
    ): T =
        getBinding<T>(parent, layoutRes).apply {
            // The variable is set after inflation, and it takes effect on the next pending rebind
            // or executePendingBindings.
            setVariable(variableId, variableValue)
        }

    override fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T =
        DataBindingUtil.inflate(
            inflater,
            layoutId,
            parent,
            attachToParent,
            dataBindingComponent
        )

    /**
     * Binds a view that is already inflated using the same shared component as the inflate
     * methods.
     */
    override fun <T : ViewDataBinding> bind(root: View): T? =
        DataBindingUtil.bind(root, dataBindingComponent)
}
