/*
 * Declares the typed binding for the view_end_magazine_list_item layout: public fields for the
 * cover image and two text views, the bound MagazineListItemViewModel, and static inflate and bind
 * factories that all resolve to that layout. A concrete subclass supplies the views through the
 * protected constructor and implements setViewmodel.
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

import com.naver.vibe.ui.card.item.MagazineListItemViewModel;

public abstract class ViewEndMagazineListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView magazineDate;
    @NonNull
    public final TextView magazineTitle;
    /**
     * Written by the subclass's setViewmodel and returned as is by getViewmodel; null until a view
     * model is set.
     */
    @Bindable
    protected MagazineListItemViewModel mViewmodel;

    protected ViewEndMagazineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverImage
            , TextView magazineDate
            , TextView magazineTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.magazineDate = magazineDate;
        this.magazineTitle = magazineTitle;
    }

    public abstract void setViewmodel(@Nullable MagazineListItemViewModel Viewmodel);

    @Nullable
    public MagazineListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Each factory without a component passes DataBindingUtil's default component to the matching
     * deprecated overload, so every path reaches the same layout id.
     */
    @NonNull
    public static ViewEndMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEndMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.naver.vibe.R.layout.view_end_magazine_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEndMagazineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndMagazineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated with a null root and not attached.
        return ViewDataBinding.<ViewEndMagazineListItemBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_end_magazine_list_item, null, false, component);
    }

    @NonNull
    public static ViewEndMagazineListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEndMagazineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast narrows the base class result
        // to this type.
        return (ViewEndMagazineListItemBinding)bind(component, view, com.naver.vibe.R.layout.view_end_magazine_list_item);
    }
}
