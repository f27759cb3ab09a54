/*
 * Declares the typed binding for the user row item layout: border, touch area, user image and name
 * views, plus followBtn. followBtn is a ViewSocialFollowBtnBinding for the included follow button
 * layout, not a plain view. A bindable SocialUserRowItemViewModel reference is filled by
 * subclasses, and the static inflate and bind methods build instances for
 * R.layout.view_social_user_row_item.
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
import com.naver.vibe.ui.social.item.SocialUserRowItemViewModel;

public abstract class ViewSocialUserRowItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  /**
   * A nested binding rather than a view; the follow button's own views and variables are reached
   * through its fields.
   */
  @NonNull
  public final ViewSocialFollowBtnBinding followBtn;

  /**
   * A separate view from the root, kept as its own field so code can use it directly.
   */
  @NonNull
  public final View touchArea;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Null until a subclass's setViewmodel stores one.
   */
  @Bindable
  protected SocialUserRowItemViewModel mViewmodel;

  protected ViewSocialUserRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ViewSocialFollowBtnBinding followBtn, View touchArea,
      ImageView userImg, TextView userName) {
    // All five references are set once here and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.followBtn = followBtn;
    this.touchArea = touchArea;
    this.userImg = userImg;
    this.userName = userName;
  }

  public abstract void setViewmodel(@Nullable SocialUserRowItemViewModel viewmodel);

  @Nullable
  public SocialUserRowItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialUserRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ViewSocialUserRowItemBinding>inflateInternal(inflater, R.layout.view_social_user_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialUserRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root view itself.
    return ViewDataBinding.<ViewSocialUserRowItemBinding>inflateInternal(inflater, R.layout.view_social_user_row_item, null, false, component);
  }

  public static ViewSocialUserRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialUserRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must come from the user row layout.
    return (ViewSocialUserRowItemBinding)bind(component, view, R.layout.view_social_user_row_item);
  }
}
