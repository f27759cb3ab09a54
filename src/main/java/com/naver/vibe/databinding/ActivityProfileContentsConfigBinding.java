/*
 * Declares the views and the view-model slot of the profile contents settings layout, which adds a
 * save button beside the back button, header title, guideline and item list. It also provides the
 * static entry points that inflate the layout or bind an existing view. Subclasses do the update
 * work through the abstract setViewmodel.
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
import com.naver.vibe.ui.social.config.SocialContentsConfigViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityProfileContentsConfigBinding extends ViewDataBinding {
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

    @NonNull
    public final TextView saveBtn;

    @Bindable
    protected SocialContentsConfigViewModel mViewmodel;

    /**
     * _localFieldCount is the number of nested observables a subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityProfileContentsConfigBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backBtn, RecyclerView configItemList,
        Guideline headerAreaGuide, TextView headerTitle, TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.configItemList = configItemList;
        this.headerAreaGuide = headerAreaGuide;
        this.headerTitle = headerTitle;
        this.saveBtn = saveBtn;
    }

    /**
     * Implementations store the model and schedule a rebind; the views change only when the
     * pending binding runs.
     */
    public abstract void setViewmodel(@Nullable SocialContentsConfigViewModel viewmodel);

    @Nullable
    public SocialContentsConfigViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityProfileContentsConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileContentsConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_profile_contents_config and returns its
        // binding cast to this type.
        return ViewDataBinding.<ActivityProfileContentsConfigBinding>inflateInternal(inflater, R.layout.activity_profile_contents_config, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityProfileContentsConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileContentsConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileContentsConfigBinding>inflateInternal(inflater, R.layout.activity_profile_contents_config, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityProfileContentsConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileContentsConfigBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityProfileContentsConfigBinding)bind(component, view, R.layout.activity_profile_contents_config);
    }
}
