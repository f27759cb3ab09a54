/*
 * Declares typed fields for the views of the user profile fragment layout, holds the bindable
 * SocialProfilePageViewModel, and offers static factories that either inflate that layout or bind
 * an already inflated view. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_user_profile. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewmodel and the binding logic.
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
import com.naver.vibe.ui.social.SocialProfilePageViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final View headerArea;

  @NonNull
  public final ImageView headerProfileImage;

  @NonNull
  public final View headerProfileImageBorder;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Guideline headerTopGuide;

  @NonNull
  public final VerticalRecyclerView itemListRecyclerView;

  @NonNull
  public final TextView newFriendRequestBtn;

  /**
   * Held here so that getViewmodel works on the base type; subclasses write it through
   * setViewmodel.
   */
  @Bindable
  protected SocialProfilePageViewModel mViewmodel;

  /**
   * Stores the views that the subclass found; _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView editBtn, View headerArea, ImageView headerProfileImage,
      View headerProfileImageBorder, TextView headerTitle, Guideline headerTopGuide,
      VerticalRecyclerView itemListRecyclerView, TextView newFriendRequestBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.headerArea = headerArea;
    this.headerProfileImage = headerProfileImage;
    this.headerProfileImageBorder = headerProfileImageBorder;
    this.headerTitle = headerTitle;
    this.headerTopGuide = headerTopGuide;
    this.itemListRecyclerView = itemListRecyclerView;
    this.newFriendRequestBtn = newFriendRequestBtn;
  }

  public abstract void setViewmodel(@Nullable SocialProfilePageViewModel viewmodel);

  @Nullable
  public SocialProfilePageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the app-wide default component, which is null unless one has been set; the subclass in
   * this document requires a non-null component and fails at construction without one.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; the component must provide the
   * binding adapters that the layout uses.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_user_profile.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
