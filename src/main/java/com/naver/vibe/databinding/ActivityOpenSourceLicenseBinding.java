/*
 * Declares the binding type for the open source license screen. It provides static inflate and
 * bind entry points tied to the activity_open_source_license layout and a bindable view model slot
 * whose setter subclasses implement. The overloads without a component argument pass
 * DataBindingUtil's default component. The deprecated overloads take the component as a plain
 * Object.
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

public abstract class ActivityOpenSourceLicenseBinding extends ViewDataBinding {
    @NonNull
    public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated and bound in one call. attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<ActivityOpenSourceLicenseBinding>inflateInternal(inflater, com.naver.vibe.R.layout.activity_open_source_license, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated without a parent, so its
        // root layout params come from no container.
        return ViewDataBinding.<ActivityOpenSourceLicenseBinding>inflateInternal(inflater, com.naver.vibe.R.layout.activity_open_source_license, null, false, component);
    }
    public static ActivityOpenSourceLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenSourceLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated. The result is cast to this type because
        // the call names this layout.
        return (ActivityOpenSourceLicenseBinding)bind(component, view, com.naver.vibe.R.layout.activity_open_source_license);
    }

    protected ActivityOpenSourceLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel viewModel);

    @Nullable
    public com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.naver.vibe.ui.config.version.OpenSourceLicenseViewModel mViewModel;
}
