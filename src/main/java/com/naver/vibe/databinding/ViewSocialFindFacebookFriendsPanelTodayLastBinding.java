/*
 * Declares the typed binding for the today-last find-friends panel layout, holding the bindable
 * view model field that its implementation fills. Static entry points either inflate that layout
 * or bind an already inflated view. Each overload without a component argument delegates to the
 * matching deprecated overload with DataBindingUtil's default component. Those deprecated
 * overloads pass the fixed layout resource, so the library can pick the implementation for this
 * layout.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSocialFindFacebookFriendsPanelTodayLastBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel mViewmodel;

    // accessors
        public abstract void setViewmodel(com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel Viewmodel);
        /**
         * Returns the last model given to setViewmodel, or null until one has been set.
         */
        public com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The local field count tells the base class how many observed objects the implementation may
     * register.
     */
    protected ViewSocialFindFacebookFriendsPanelTodayLastBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. The parent supplies layout parameters, and the root
        // is attached to it only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The four-argument form does the real inflation with the caller's component and this
        // layout's resource id.
        return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelTodayLastBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_find_facebook_friends_panel_today_last, parent, attachToParent, component);
    }
    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the inflated root is left detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelTodayLastBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_find_facebook_friends_panel_today_last, null, false, component);
    }
    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFindFacebookFriendsPanelTodayLastBinding bind(View view, Object component) {
        // Binds an existing view tree of this layout, identified by its layout resource id, and
        // casts the result to this type.
        return (ViewSocialFindFacebookFriendsPanelTodayLastBinding)bind(component, view, com.naver.vibe.R.layout.view_social_find_facebook_friends_panel_today_last);
    }
}
