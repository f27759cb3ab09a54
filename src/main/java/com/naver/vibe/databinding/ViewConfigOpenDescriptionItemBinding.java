package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for view_config_open_description_item. It declares no variables and no named views, so
 * it only inflates or attaches the layout.
 */
public abstract class ViewConfigOpenDescriptionItemBinding extends ViewDataBinding {


    protected ViewConfigOpenDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount );
    }
    @NonNull
    public static ViewConfigOpenDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigOpenDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConfigOpenDescriptionItemBinding>inflateInternal(inflater, R.layout.view_config_open_description_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewConfigOpenDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigOpenDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is always returned unattached.
        return ViewDataBinding.<ViewConfigOpenDescriptionItemBinding>inflateInternal(inflater, R.layout.view_config_open_description_item, null, false, component);
    }
    @NonNull
    public static ViewConfigOpenDescriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewConfigOpenDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_config_open_description_item; the result is cast to
        // this type.
        return (ViewConfigOpenDescriptionItemBinding)bind(component, view, R.layout.view_config_open_description_item);
    }
}
