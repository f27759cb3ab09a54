/*
 * Declares the binding for the view_social_find_facebook_friends_panel_social_empty layout, with
 * one bindable viewmodel that its subclass stores through setViewmodel. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id. The overloads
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

public abstract class ViewSocialFindFacebookFriendsPanelSocialEmptyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewmodel; it stays null until a viewmodel is set.
   */
  @Bindable
  protected SocialFindFacebookFriendsPanelViewModel mViewmodel;

  protected ViewSocialFindFacebookFriendsPanelSocialEmptyBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(
      @Nullable SocialFindFacebookFriendsPanelViewModel viewmodel);

  @Nullable
  public SocialFindFacebookFriendsPanelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that only the four-argument overload names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelSocialEmptyBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_social_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is not added to any parent.
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelSocialEmptyBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_social_empty, null, false, component);
  }

  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelSocialEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, with the given or default component.
    return (ViewSocialFindFacebookFriendsPanelSocialEmptyBinding)bind(component, view, R.layout.view_social_find_facebook_friends_panel_social_empty);
  }
}
