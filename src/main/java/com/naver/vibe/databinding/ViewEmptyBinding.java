/*
 * Declares a binding for the view_empty layout, which has no bound views and no variables. It
 * therefore offers only the inflate and bind factories that return a ViewEmptyBinding over that
 * layout.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight through; the implementing subclass passes 0 because it
     * observes nothing.
     */
    protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
    }

    /**
     * Wraps the root of an already inflated view_empty layout.
     */
    public static ViewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
    }
}
