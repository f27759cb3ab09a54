/*
 * Declares the typed binding for a follow-request list item: a border, a delete button, an accept
 * button, a user image and a user name. It keeps the bindable request-item view model for the
 * implementation to read. Static inflate and bind overloads without a component argument delegate
 * to deprecated overloads that use the default component and this layout's resource id.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSocialFollowRequestItemBinding extends ViewDataBinding {
    /**
     * A plain divider view: the implementation finds it by id and never binds or clicks it.
     */
    public final View border;
    /**
     * Tapping this view ends up in the view model's reject handler.
     */
    public final ImageView deleteBtn;
    /**
     * Tapping this view ends up in the view model's accept handler.
     */
    public final TextView followAcceptBtn;
    /**
     * Shows the image loaded from the view model's user image URL.
     */
    public final ImageView userImg;
    /**
     * Shows the view model's user name.
     */
    public final TextView userName;

    // variables
    @Bindable
    protected com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel mViewmodel;

    // accessors
        public abstract void setViewmodel(com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel Viewmodel);
        public com.naver.vibe.ui.social.item.SocialFollowRequestItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The implementation passes these views in a fixed order taken from its mapped binding slots.
     */
    protected ViewSocialFollowRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View border
        , ImageView deleteBtn
        , TextView followAcceptBtn
        , ImageView userImg
        , TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.deleteBtn = deleteBtn;
        this.followAcceptBtn = followAcceptBtn;
        this.userImg = userImg;
        this.userName = userName;
    }

    public static ViewSocialFollowRequestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the default component, attaching to the parent only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowRequestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ViewSocialFollowRequestItemBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_follow_request_item, parent, attachToParent, component);
    }
    public static ViewSocialFollowRequestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowRequestItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is detached and has no parent layout parameters.
        return ViewDataBinding.<ViewSocialFollowRequestItemBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_follow_request_item, null, false, component);
    }
    public static ViewSocialFollowRequestItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowRequestItemBinding bind(View view, Object component) {
        // Binds a view tree already inflated from the follow-request item layout.
        return (ViewSocialFollowRequestItemBinding)bind(component, view, com.naver.vibe.R.layout.view_social_follow_request_item);
    }
}
