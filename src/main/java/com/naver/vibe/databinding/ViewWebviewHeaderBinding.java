/*
 * Declares the binding for the view_webview_header layout, exposing its back button and title text
 * view with no model variable. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.view_webview_header, using
 * DataBindingUtil.getDefaultComponent() when no component is given. ViewWebviewHeaderBindingImpl
 * builds the concrete instance.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewWebviewHeaderBinding extends ViewDataBinding {

    public final ImageButton btnBack;

    public final TextView title;

    /**
     * ViewWebviewHeaderBindingImpl passes 0 for _localFieldCount, because nothing in this layout
     * is observed.
     */
    protected ViewWebviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.title = title;
    }

    @NonNull
    public static ViewWebviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_webview_header, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewWebviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWebviewHeaderBinding>inflateInternal(inflater, R.layout.view_webview_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWebviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_webview_header, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewWebviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller attaches binding.getRoot() itself.
        return ViewDataBinding.<ViewWebviewHeaderBinding>inflateInternal(inflater, R.layout.view_webview_header, null, false, component);
    }

    public static ViewWebviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewWebviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewWebviewHeaderBinding)bind(component, view, R.layout.view_webview_header);
    }
}
