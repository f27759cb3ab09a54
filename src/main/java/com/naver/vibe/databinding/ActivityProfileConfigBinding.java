/*
 * Declares the views and the view-model slot of the profile settings layout, plus the static entry
 * points that inflate it or bind an existing view. Subclasses own the update logic through the
 * abstract setViewmodel, while getViewmodel returns whatever mViewmodel last held.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.config.SocialProfileConfigViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityProfileConfigBinding extends ViewDataBinding {
    /**
     * The public view references are handed in by the constructor and stay fixed for the life of
     * the binding.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RecyclerView configItemList;

    @NonNull
    public final Guideline headerAreaGuide;

    @NonNull
    public final TextView headerTitle;

    @Bindable
    protected SocialProfileConfigViewModel mViewmodel;

    /**
     * _localFieldCount is the number of nested observables a subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityProfileConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, RecyclerView configItemList, Guideline headerAreaGuide,
        TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.configItemList = configItemList;
        this.headerAreaGuide = headerAreaGuide;
        this.headerTitle = headerTitle;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating the views right
     * away.
     */
    public abstract void setViewmodel(@Nullable SocialProfileConfigViewModel viewmodel);

    @Nullable
    public SocialProfileConfigViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityProfileConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_profile_config and returns its binding cast
        // to this type.
        return ViewDataBinding.<ActivityProfileConfigBinding>inflateInternal(inflater, R.layout.activity_profile_config, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityProfileConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileConfigBinding>inflateInternal(inflater, R.layout.activity_profile_config, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityProfileConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProfileConfigBinding)bind(component, view, R.layout.activity_profile_config);
    }
}
