/*
 * Declares the binding type for the view_config_remove_cache layout. It holds two public TextViews
 * and a bindable RemoveCacheItemViewModel, and offers static inflate and bind entry points that
 * pass the layout id to the ViewDataBinding helpers and return this abstract type. A subclass
 * supplies setViewmodel and the refresh logic.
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

public abstract class ViewConfigRemoveCacheBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView contentDescription;

    /**
     * The subclass passes the views it located, so both fields are set once and stay fixed for the
     * life of the binding.
     */
    protected ViewConfigRemoveCacheBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView contentDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.content = content;
        this.contentDescription = contentDescription;
    }
    /**
     * Abstract; getViewmodel only reflects a value once an implementation stores it in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel Viewmodel);
    @Nullable
    public com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel getViewmodel() {
        return mViewmodel;
    }
    @Bindable
    protected com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel mViewmodel;
    @NonNull
    public static ViewConfigRemoveCacheBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigRemoveCacheBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this same layout id, so changing the
        // layout resource means changing only these calls.
        return ViewDataBinding.<ViewConfigRemoveCacheBinding>inflateInternal(inflater, R.layout.view_config_remove_cache, root, attachToRoot, component);
    }
    @NonNull
    public static ViewConfigRemoveCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigRemoveCacheBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until the caller adds it to a hierarchy.
        return ViewDataBinding.<ViewConfigRemoveCacheBinding>inflateInternal(inflater, R.layout.view_config_remove_cache, null, false, component);
    }
    @NonNull
    public static ViewConfigRemoveCacheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigRemoveCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the view_config_remove_cache layout; the result is cast to this
        // type.
        return (ViewConfigRemoveCacheBinding)bind(component, view, R.layout.view_config_remove_cache);
    }
}
