/*
 * Declares the view fields and factory methods for the social user search item: two ImageViews, an
 * observable viewmodel field and static inflate and bind helpers. Each inflate overload ends in
 * inflateInternal with R.layout.view_find_social_user. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), and subclasses implement setViewmodel.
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

public abstract class ViewFindSocialUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addBtn;
    @NonNull
    public final ImageView addBtnIcon;
    @Bindable
    protected com.naver.vibe.ui.social.item.SocialFindUserItemViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views are stored as given.
     */
    protected ViewFindSocialUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addBtn, ImageView addBtnIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addBtnIcon = addBtnIcon;
    }

    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialFindUserItemViewModel viewmodel);

    @Nullable
    public com.naver.vibe.ui.social.item.SocialFindUserItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewFindSocialUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFindSocialUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFindSocialUserBinding>inflateInternal(inflater, R.layout.view_find_social_user, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFindSocialUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFindSocialUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFindSocialUserBinding>inflateInternal(inflater, R.layout.view_find_social_user, null, false, component);
    }
    public static ViewFindSocialUserBinding bind(@NonNull View view) {
        // Wraps an already inflated view, passing the expected layout id along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFindSocialUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFindSocialUserBinding)bind(component, view, R.layout.view_find_social_user);
    }
}
