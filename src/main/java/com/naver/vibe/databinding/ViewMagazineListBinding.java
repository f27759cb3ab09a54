/*
 * Declares the binding type for the view_magazine_list layout: a cover image, a badge, a title,
 * views named dimmed and border, and four Guidelines. It keeps final references to those views and
 * a bindable CardMagazineListViewModel. setViewmodel is abstract, so a subclass copies the model's
 * values into the views. The inflate overloads inflate that layout and bind it, while bind
 * attaches to a view tree that is already inflated. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardMagazineListViewModel;

public abstract class ViewMagazineListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badge;
    @NonNull
    public final View border;
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final View dimmed;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final Guideline leftGuide;
    @NonNull
    public final Guideline rightGuide;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topGuide;

    /**
     * Null until a subclass's setViewmodel stores a model; getViewmodel returns this field.
     */
    @Bindable
    protected CardMagazineListViewModel mViewmodel;

    /**
     * Every view parameter is NonNull, so the subclass must find all nine in the inflated layout
     * before calling this.
     */
    protected ViewMagazineListBinding(Object _bindingComponent, View _root,int _localFieldCount
        , ImageView badge
        , View border
        , Guideline bottomGuide
        , View dimmed
        , ImageView ivCover
        , Guideline leftGuide
        , Guideline rightGuide
        , TextView title
        , Guideline topGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.border = border;
        this.bottomGuide = bottomGuide;
        this.dimmed = dimmed;
        this.ivCover = ivCover;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.title = title;
        this.topGuide = topGuide;
    }
    public abstract void setViewmodel(@Nullable CardMagazineListViewModel viewmodel);

    @Nullable
    public CardMagazineListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_magazine_list, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a view group itself.
        return ViewDataBinding.<ViewMagazineListBinding>inflateInternal(inflater, R.layout.view_magazine_list, null, false, component);
    }
    public static ViewMagazineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of the view_magazine_list layout and casts the result to
        // this type.
        return (ViewMagazineListBinding)bind(component, view, R.layout.view_magazine_list);
    }
}
