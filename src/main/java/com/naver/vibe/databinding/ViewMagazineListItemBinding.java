/*
 * Declares the binding type for the view_magazine_list_item layout, holding its cover image, title
 * and date views and a bindable MagazineListItemViewModel. setViewmodel is abstract, so a subclass
 * pushes the model's values into the views. The static inflate and bind overloads either create or
 * wrap that layout's view tree and return it as this type. When no component is passed, they use
 * DataBindingUtil's default component.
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
import com.naver.vibe.ui.card.item.MagazineListItemViewModel;

public abstract class ViewMagazineListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView magazineDate;
    @NonNull
    public final TextView magazineTitle;

    /**
     * Stays null until a subclass's setViewmodel stores a model; getViewmodel exposes it.
     */
    @Bindable
    protected MagazineListItemViewModel mViewmodel;

    /**
     * The three views arrive already located by the subclass; _localFieldCount is the number of
     * observables it can register.
     */
    protected ViewMagazineListItemBinding(Object _bindingComponent, View _root,int _localFieldCount
        , ImageView coverImage
        , TextView magazineDate
        , TextView magazineTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.magazineDate = magazineDate;
        this.magazineTitle = magazineTitle;
    }
    public abstract void setViewmodel(@Nullable MagazineListItemViewModel viewmodel);

    @Nullable
    public MagazineListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated root and is
        // not its parent afterwards.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_magazine_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMagazineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root is inflated without layout params from a parent and is
        // left detached.
        return ViewDataBinding.<ViewMagazineListItemBinding>inflateInternal(inflater, R.layout.view_magazine_list_item, null, false, component);
    }
    public static ViewMagazineListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMagazineListItemBinding)bind(component, view, R.layout.view_magazine_list_item);
    }
}
