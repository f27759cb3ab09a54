/*
 * Declares the typed view handles and the bindable LineLoginUserViewModel for the
 * activity_line_login_user layout, leaving how the model reaches the views to the subclass through
 * setViewModel. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.account.LineLoginUserViewModel;

public abstract class ActivityLineLoginUserBinding extends ViewDataBinding {

    @NonNull
    public final View border;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView profileName;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the subclass tracks.
     */
    protected ActivityLineLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View border
        , TextView button
        , ImageView profileImage
        , TextView profileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.button = button;
        this.profileImage = profileImage;
        this.profileName = profileName;
    }

    /**
     * Returns whatever setViewModel last stored; null until a model is set.
     */
    @Nullable
    public LineLoginUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LineLoginUserViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActivityLineLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates under the given parent and attaches to it only when attachToParent is true.
        return ViewDataBinding.<ActivityLineLoginUserBinding>inflateInternal(inflater, R.layout.activity_line_login_user, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityLineLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    @Nullable
    protected LineLoginUserViewModel mViewModel;

    @Deprecated
    @NonNull
    public static ActivityLineLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityLineLoginUserBinding>inflateInternal(inflater, R.layout.activity_line_login_user, null, false, component);
    }

    @NonNull
    public static ActivityLineLoginUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLineLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view; the result is cast
        // to this type.
        return (ActivityLineLoginUserBinding)bind(component, view, R.layout.activity_line_login_user);
    }

    @NonNull
    public static ActivityLineLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
