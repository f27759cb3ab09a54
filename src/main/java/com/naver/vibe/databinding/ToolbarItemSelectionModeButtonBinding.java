/*
 * Declares the binding type for the selection-mode toolbar button layout. It exposes its ImageView
 * as moreBtn and holds a bindable SelectionModeItemViewModel. The static inflate and bind
 * overloads all target one layout id, and those without a component fall back to the default
 * component. setViewmodel is left to the concrete subclass, and instances are created through the
 * framework's layout mapping rather than constructed directly.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.item.SelectionModeItemViewModel;

public abstract class ToolbarItemSelectionModeButtonBinding extends ViewDataBinding {
    public final ImageView moreBtn;

    @Bindable
    protected SelectionModeItemViewModel mViewmodel;

    /**
     * Invoked by the generated subclass, which passes its observable slot count and the ImageView
     * taken from the mapped layout.
     */
    protected ToolbarItemSelectionModeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moreBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
    }

    public abstract void setViewmodel(SelectionModeItemViewModel Viewmodel);

    public SelectionModeItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Resolves the component through DataBindingUtil. With attachToRoot true, the inflated view is
     * also added to root.
     */
    public static ToolbarItemSelectionModeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSelectionModeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarItemSelectionModeButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_selection_mode_button, root, attachToRoot, component);
    }

    public static ToolbarItemSelectionModeButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSelectionModeButtonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ToolbarItemSelectionModeButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_selection_mode_button, null, false, component);
    }

    public static ToolbarItemSelectionModeButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSelectionModeButtonBinding bind(View view, Object component) {
        // Binds an existing view by this layout's id and casts the result, so the view must have
        // been inflated from the selection-mode button layout.
        return (ToolbarItemSelectionModeButtonBinding)bind(component, view, R.layout.toolbar_item_selection_mode_button);
    }
}
