/*
 * Declares the holder for a social user profile layout. It exposes background and profile images,
 * nickname, id and genre text, a border view and two Guideline fields. It also exposes followBtn,
 * a nested binding for an included follow-button layout. It keeps a SocialUserProfileItemViewModel
 * that a concrete subclass applies through setViewmodel. Instances come from the static inflate or
 * bind methods, all tied to the view_user_profile layout.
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
import com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel;

/**
 * mViewmodel stays null until setViewmodel is called, and getViewmodel then returns whatever was
 * last set.
 */
public abstract class ViewUserProfileBinding extends ViewDataBinding {    @Bindable
    protected SocialUserProfileItemViewModel mViewmodel;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final View border;

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline bottomGuide;

    /**
     * followBtn is a binding object rather than a view, so the button's widgets are reached
     * through its own fields.
     */
    @NonNull
    public final ViewSocialFollowBtnBinding followBtn;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final TextView userGenreInfo;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userNickname;

    @NonNull
    public final ImageView userProfileImg;

    /**
     * Each reference is stored exactly as passed, so the subclass must supply views in this
     * parameter order, matching the layout.
     */
    protected ViewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImg, View border, Guideline bottomGuide, ViewSocialFollowBtnBinding followBtn, Guideline topGuide, TextView userGenreInfo, TextView userId, TextView userNickname, ImageView userProfileImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImg = backgroundImg;
        this.border = border;
        this.bottomGuide = bottomGuide;
        this.followBtn = followBtn;
        this.topGuide = topGuide;
        this.userGenreInfo = userGenreInfo;
        this.userId = userId;
        this.userNickname = userNickname;
        this.userProfileImg = userProfileImg;
    }

    public abstract void setViewmodel(@Nullable SocialUserProfileItemViewModel viewmodel);

    @Nullable
    public SocialUserProfileItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the profile view is added to
        // root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so attaching the view is left to the caller.
        return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, null, false, component);
    }

    public static ViewUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_user_profile; a view from another layout would
        // not bind to this type.
        return (ViewUserProfileBinding)bind(component, view, R.layout.view_user_profile);
    }
}
