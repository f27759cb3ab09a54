/*
 * Abstract binding for the view_magazine_end_headline_2 layout that holds a
 * HeadLineSecondaryViewModel; a concrete subclass updates the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel;

public abstract class ViewMagazineEndHeadline2Binding extends ViewDataBinding {
    /**
     * Only the subclass's setViewmodel writes this field. getViewmodel returns it as stored, which
     * is null until a model is set.
     */
    @Bindable
    protected HeadLineSecondaryViewModel mViewmodel;

    protected ViewMagazineEndHeadline2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ViewMagazineEndHeadline2BindingImpl stores the model, registers it for change events and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable HeadLineSecondaryViewModel viewmodel);

    @Nullable
    public HeadLineSecondaryViewModel getViewmodel() {
        return mViewmodel;
    }

    
    /**
     * Shortcut for the four-argument form using the default component.
     */
    public static ViewMagazineEndHeadline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndHeadline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller chooses the parent and whether the inflated view is attached to it.
        return ViewDataBinding.<ViewMagazineEndHeadline2Binding>inflateInternal(inflater, R.layout.view_magazine_end_headline_2, root, attachToRoot, component);
    }

    
    public static ViewMagazineEndHeadline2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndHeadline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is not attached
        // and the caller must add it to a parent.
        return ViewDataBinding.<ViewMagazineEndHeadline2Binding>inflateInternal(inflater, R.layout.view_magazine_end_headline_2, null, false, component);
    }

    
    public static ViewMagazineEndHeadline2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndHeadline2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast expects the view to come from the
        // view_magazine_end_headline_2 layout.
        return (ViewMagazineEndHeadline2Binding)bind(component, view, R.layout.view_magazine_end_headline_2);
    }
}
