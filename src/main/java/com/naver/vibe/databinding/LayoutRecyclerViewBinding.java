/*
 * Holds a layout made of a RecyclerView named list inside a root view, with no bindable variables.
 * Static inflate overloads build it from R.layout.layout_recycler_view, and bind overloads wrap an
 * existing view. The short forms fall back to DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;

public abstract class LayoutRecyclerViewBinding extends ViewDataBinding {
    /**
     * This is the only view exposed, and the root frame stays private to the subclass.
     */
    @NonNull
    public final RecyclerView list;

    protected LayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root.
        return (LayoutRecyclerViewBinding) ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the view is returned detached.
        return (LayoutRecyclerViewBinding) ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, null, false, bindingComponent);
    }

    public static LayoutRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecyclerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an existing view inflated from this layout.
        return (LayoutRecyclerViewBinding)bind(bindingComponent, view, R.layout.layout_recycler_view);
    }
}
