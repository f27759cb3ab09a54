/*
 * Declares the typed binding for the user profile edit row: the border, nickname and profile image
 * views, plus the bound view model. The static inflate and bind methods all lead to
 * R.layout.view_user_profile_edit and use the default DataBindingUtil component when none is
 * given. The cast to this type only works for views of that layout. A subclass supplies
 * setViewmodel and the binding logic.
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
import com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel;

public abstract class ViewUserProfileEditBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setViewmodel and returned as is by getViewmodel.
     */
    @Bindable
    protected SocialUserProfileEditItemViewModel mViewmodel;
    // views
    @NonNull
    public final View border;
    @NonNull
    public final TextView userNickname;
    @NonNull
    public final ImageView userProfileImg;

    protected ViewUserProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View border
        , TextView userNickname
        , ImageView userProfileImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.userNickname = userNickname;
        this.userProfileImg = userProfileImg;
    }
    public abstract void setViewmodel(@Nullable SocialUserProfileEditItemViewModel Viewmodel);


    public SocialUserProfileEditItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and casts the result to this type.
        return (ViewUserProfileEditBinding)inflateInternal(inflater, R.layout.view_user_profile_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attach set to false, so the caller has to add the returned root
        // view to a parent.
        return (ViewUserProfileEditBinding)inflateInternal(inflater, R.layout.view_user_profile_edit, null, false, component);
    }

        /**
         * The view must come from view_user_profile_edit, otherwise the cast in the overload
         * fails.
         */
        public static ViewUserProfileEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @Nullable
    public static ViewUserProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUserProfileEditBinding)bind(component, view, R.layout.view_user_profile_edit);
        }
}
