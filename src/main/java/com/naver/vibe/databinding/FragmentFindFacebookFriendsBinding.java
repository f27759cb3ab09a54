/*
 * Declares the typed view holder for the friend-finding screen layout. It exposes the included
 * simple-header binding and the list RecyclerView, and holds the view model that a subclass binds
 * into them. Every static inflate and bind overload resolves to the same layout resource, and the
 * shorter ones fill in the default data-binding component. Callers inflate or bind first, then set
 * the model through setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.SocialFacebookFriendsViewModel;

public abstract class FragmentFindFacebookFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ViewSimpleHeaderBinding headerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * getViewmodel returns this field directly, so it is null until setViewmodel has run.
   */
  @Bindable
  protected SocialFacebookFriendsViewModel mViewmodel;

  /**
   * headerView is the binding of an included layout, not a plain view.
   */
  protected FragmentFindFacebookFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSimpleHeaderBinding headerView, RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listRecyclerView = listRecyclerView;
  }

  public abstract void setViewmodel(@Nullable SocialFacebookFriendsViewModel viewmodel);

  @Nullable
  public SocialFacebookFriendsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFindFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_facebook_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentFindFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_facebook_friends, null, false, component);
  }

  public static FragmentFindFacebookFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindFacebookFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already has this layout instead of inflating a new one.
    return (FragmentFindFacebookFriendsBinding)bind(component, view, R.layout.fragment_find_facebook_friends);
  }
}
