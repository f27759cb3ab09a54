/*
 * Abstract binding for the view_magazine_end_image layout: it holds an ImageViewModel and exposes
 * the layout's ImageView as a public field. A concrete subclass passes the ImageView in through
 * the constructor and updates it. The static inflate and bind overloads all use the
 * view_magazine_end_image layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.magazine.item.ImageViewModel;

public abstract class ViewMagazineEndImageBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final ImageView image;

    /**
     * Written by the subclass's setViewmodel. It is null until a model is set.
     */
    @Bindable
    protected ImageViewModel mViewmodel;

    protected ViewMagazineEndImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * ViewMagazineEndImageBindingImpl registers the model for change events, stores it and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable ImageViewModel viewmodel);

    @Nullable
    public ImageViewModel getViewmodel() {
        return mViewmodel;
    }

    
    /**
     * Same as the four-argument form, using the default component.
     */
    public static ViewMagazineEndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller gives the parent and decides whether the view is attached to it.
        return ViewDataBinding.<ViewMagazineEndImageBinding>inflateInternal(inflater, R.layout.view_magazine_end_image, root, attachToRoot, component);
    }

    
    public static ViewMagazineEndImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return ViewDataBinding.<ViewMagazineEndImageBinding>inflateInternal(inflater, R.layout.view_magazine_end_image, null, false, component);
    }

    
    public static ViewMagazineEndImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast expects the view_magazine_end_image
        // layout.
        return (ViewMagazineEndImageBinding)bind(component, view, R.layout.view_magazine_end_image);
    }
}
