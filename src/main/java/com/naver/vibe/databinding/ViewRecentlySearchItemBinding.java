/*
 * Declares the binding type for a recently-searched item row and holds only the
 * RecentlySearchItemViewModel. It exposes no view fields, so its views stay private to the
 * subclass. Static inflate and bind methods create or attach the binding for
 * R.layout.view_recently_search_item through ViewDataBinding, using the default component unless
 * one is given.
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
import com.naver.vibe.ui.search.RecentlySearchItemViewModel;

public abstract class ViewRecentlySearchItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewmodel, which also registers it for change notifications. It
     * is null until set.
     */
    @Bindable
    protected RecentlySearchItemViewModel mViewmodel;

    protected ViewRecentlySearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable RecentlySearchItemViewModel viewmodel);

    @Nullable
    public RecentlySearchItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewRecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding mapped to it.
        return ((ViewRecentlySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recently_search_item, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static ViewRecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecentlySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ((ViewRecentlySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recently_search_item, null, false, _bindingComponent));
    }

    public static ViewRecentlySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRecentlySearchItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return ((ViewRecentlySearchItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_recently_search_item));
    }
}
