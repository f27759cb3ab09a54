/*
 * Declares the typed binding for the follow-button layout, whose single view is the followBtn
 * TextView. It keeps the bindable follow-button view model for the implementation to read. Static
 * inflate and bind overloads without a component argument delegate to deprecated overloads that
 * pass the default component and this layout's resource id.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSocialFollowBtnBinding extends ViewDataBinding {
    /**
     * The only view in the layout, handed in by the implementation's constructor from binding slot
     * 0.
     */
    public final TextView followBtn;

    // variables
    @Bindable
    protected com.naver.vibe.ui.social.item.SocialFollowBtnViewModel mViewmodel;

    // accessors
        public abstract void setViewmodel(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel Viewmodel);
        /**
         * Returns the model last passed to setViewmodel, or null before any is set.
         */
        public com.naver.vibe.ui.social.item.SocialFollowBtnViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The implementation passes a local field count of 1 and the TextView it mapped.
     */
    protected ViewSocialFollowBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView followBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followBtn = followBtn;
    }

    public static ViewSocialFollowBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the default component, attaching to the parent only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ViewSocialFollowBtnBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_follow_btn, parent, attachToParent, component);
    }
    public static ViewSocialFollowBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowBtnBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is not attached.
        return ViewDataBinding.<ViewSocialFollowBtnBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_social_follow_btn, null, false, component);
    }
    public static ViewSocialFollowBtnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSocialFollowBtnBinding bind(View view, Object component) {
        // Binds a view that was already inflated from the follow-button layout.
        return (ViewSocialFollowBtnBinding)bind(component, view, com.naver.vibe.R.layout.view_social_follow_btn);
    }
}
