/*
 * Declares the typed binding for a vertical spacer layout that has no named child views, only a
 * bound view model. The static inflate and bind overloads all lead to
 * R.layout.view_vertical_empty_space and use DataBindingUtil's default component when none is
 * given. A subclass supplies setViewmodel and writes the field that getViewmodel returns.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;

public abstract class ViewVerticalEmptySpaceBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setViewmodel and returned as is by getViewmodel.
     */
    @Bindable
    protected VerticalEmptySpaceItemViewModel mViewmodel;

    protected ViewVerticalEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable VerticalEmptySpaceItemViewModel Viewmodel);


    public VerticalEmptySpaceItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewVerticalEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVerticalEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVerticalEmptySpaceBinding)inflateInternal(inflater, R.layout.view_vertical_empty_space, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVerticalEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVerticalEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attach set to false, so the caller decides where the view goes.
        return (ViewVerticalEmptySpaceBinding)inflateInternal(inflater, R.layout.view_vertical_empty_space, null, false, component);
    }

        /**
         * The view must come from view_vertical_empty_space, otherwise the cast in the overload
         * fails.
         */
        public static ViewVerticalEmptySpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @Nullable
    public static ViewVerticalEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVerticalEmptySpaceBinding)bind(component, view, R.layout.view_vertical_empty_space);
        }
}
