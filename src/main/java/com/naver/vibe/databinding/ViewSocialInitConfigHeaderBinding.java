/*
 * Abstract binding for the view_social_init_config_header layout. It exposes no view fields and
 * declares no variables, so its only role is to turn that layout into a typed binding through the
 * static inflate and bind factories.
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

@SuppressWarnings("unchecked")
public abstract class ViewSocialInitConfigHeaderBinding extends ViewDataBinding {

    /**
     * Takes no views of its own; the subclass passes a local field count of 0 because nothing is
     * observed.
     */
    protected ViewSocialInitConfigHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSocialInitConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialInitConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSocialInitConfigHeaderBinding>inflateInternal(inflater, R.layout.view_social_init_config_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSocialInitConfigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialInitConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached: no parent is given and attachToRoot is false, so the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ViewSocialInitConfigHeaderBinding>inflateInternal(inflater, R.layout.view_social_init_config_header, null, false, component);
    }

    @NonNull
    public static ViewSocialInitConfigHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialInitConfigHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSocialInitConfigHeaderBinding)bind(component, view, R.layout.view_social_init_config_header);
    }
}
