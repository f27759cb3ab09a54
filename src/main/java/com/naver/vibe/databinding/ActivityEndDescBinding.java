/*
 * Abstract binding for the activity_end_desc layout that holds its close button and three text
 * views and offers static ways to create an instance. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_end_desc. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ActivityEndDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    protected ActivityEndDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , TextView desc
        , TextView subTitle
        , TextView title
    ) {
        // The local field count from the subclass tells the base class how many observables it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.desc = desc;
        this.subTitle = subTitle;
        this.title = title;
    }
    @NonNull public static ActivityEndDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEndDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEndDescBinding>inflateInternal(
                inflater, R.layout.activity_end_desc, root, attachToRoot, component);
    }
    @NonNull public static ActivityEndDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEndDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root has no parent and
        // the caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityEndDescBinding>inflateInternal(
                inflater, R.layout.activity_end_desc, null, false, component);
    }
    @NonNull public static ActivityEndDescBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ActivityEndDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_end_desc.
        return (ActivityEndDescBinding)bind(component, view, R.layout.activity_end_desc);
    }
}
