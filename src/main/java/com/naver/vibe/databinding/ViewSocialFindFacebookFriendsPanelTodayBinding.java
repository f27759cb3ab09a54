/*
 * Declares the binding for the view_social_find_facebook_friends_panel_today layout, holding one
 * bindable viewmodel that a subclass stores through setViewmodel. All static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel;

public abstract class ViewSocialFindFacebookFriendsPanelTodayBinding extends ViewDataBinding {
  /**
   * Assigned only by a subclass's setViewmodel; getViewmodel returns it, null before any set.
   */
  @Bindable
  protected SocialFindFacebookFriendsPanelViewModel mViewmodel;

  protected ViewSocialFindFacebookFriendsPanelTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(
      @Nullable SocialFindFacebookFriendsPanelViewModel viewmodel);

  @Nullable
  public SocialFindFacebookFriendsPanelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelTodayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that a single overload holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelTodayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelTodayBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_today, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelTodayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelTodayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelTodayBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_today, null, false, component);
  }

  public static ViewSocialFindFacebookFriendsPanelTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding of a view already inflated from the today layout.
    return (ViewSocialFindFacebookFriendsPanelTodayBinding)bind(component, view, R.layout.view_social_find_facebook_friends_panel_today);
  }
}
