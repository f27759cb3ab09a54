/*
 * Exposes the like button of the lock-screen additional-feature layout and the
 * ControlPanelViewModel bound to it. The view model lives in a @Bindable field returned by
 * getViewmodel, and setViewmodel is left abstract. The static inflate and bind overloads attach
 * the additional-feature layout resource. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.lockscreen.ControlPanelViewModel;

public abstract class ViewLockscreenAdditionalFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnLike;
    /**
     * The like button is the only view handed over; _localFieldCount sets how many observable
     * slots the base class tracks.
     */
    protected ViewLockscreenAdditionalFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
    }
    @Bindable
    protected ControlPanelViewModel mViewmodel;
    @Nullable
    public ControlPanelViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(@Nullable ControlPanelViewModel Viewmodel);
    public static ViewLockscreenAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockscreenAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast
        // because inflateInternal yields the base binding type.
        return (ViewLockscreenAdditionalFeatureBinding)inflateInternal(inflater, R.layout.view_lockscreen_additional_feature, root, attachToRoot, bindingComponent);
    }
    public static ViewLockscreenAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockscreenAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewLockscreenAdditionalFeatureBinding)inflateInternal(inflater, R.layout.view_lockscreen_additional_feature, null, false, bindingComponent);
    }
    public static ViewLockscreenAdditionalFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockscreenAdditionalFeatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewLockscreenAdditionalFeatureBinding)bind(bindingComponent, view, R.layout.view_lockscreen_additional_feature);
    }
}
