/*
 * Declares the binding type for the preference button toolbar layout. It exposes its TextView as
 * completeBtn and holds a bindable PreferenceSettingItemViewModel. Its static inflate and bind
 * factories all resolve to the same layout id, and the overloads without a component fill in the
 * default component. The concrete subclass supplies setViewmodel, so every instance comes from the
 * framework's layout-to-binding mapping rather than direct construction.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.item.PreferenceSettingItemViewModel;

public abstract class ToolbarItemPreferenceButtonBinding extends ViewDataBinding {
    public final TextView completeBtn;

    @Bindable
    protected PreferenceSettingItemViewModel mViewmodel;

    /**
     * Called by the generated subclass. _localFieldCount is the number of observable slots that
     * subclass tracks, and completeBtn must be the view mapped from the layout.
     */
    protected ToolbarItemPreferenceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView completeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeBtn = completeBtn;
    }

    public abstract void setViewmodel(PreferenceSettingItemViewModel Viewmodel);

    public PreferenceSettingItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated root is added to root as
     * well as returned.
     */
    public static ToolbarItemPreferenceButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemPreferenceButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarItemPreferenceButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_preference_button, root, attachToRoot, component);
    }

    public static ToolbarItemPreferenceButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemPreferenceButtonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ToolbarItemPreferenceButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_preference_button, null, false, component);
    }

    public static ToolbarItemPreferenceButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemPreferenceButtonBinding bind(View view, Object component) {
        // Binds an already inflated view by this layout's id and casts the result, so the view
        // must come from the preference button layout.
        return (ToolbarItemPreferenceButtonBinding)bind(component, view, R.layout.toolbar_item_preference_button);
    }
}
