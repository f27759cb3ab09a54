/*
 * Declares the typed view references and the bindable viewmodel for the social user today-item
 * layout, leaving setViewmodel to a concrete subclass. Every inflate and bind factory inflates or
 * binds R.layout.view_social_user_today_item, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.view.AnimatableImageView;

public abstract class ViewSocialUserTodayItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; null until one
   * is set.
   */
  @Bindable
  protected com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel mViewmodel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount sizes the
   * observable slots the subclass registers.
   */
  protected ViewSocialUserTodayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ViewSocialFollowBtnBinding followBtn,
      AnimatableImageView userImg, TextView userInfo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.followBtn = followBtn;
    this.userImg = userImg;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @NonNull
  public final View border;

  @NonNull
  public final ViewSocialFollowBtnBinding followBtn;

  @NonNull
  public final AnimatableImageView userImg;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  public abstract void setViewmodel(
      @Nullable com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel viewmodel);

  @Nullable
  public com.naver.vibe.ui.social.item.SocialUserTodayItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot works as in LayoutInflater; when root is null the view is not attached.
   */
  @NonNull
  public static ViewSocialUserTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSocialUserTodayItemBinding>inflateInternal(inflater, R.layout.view_social_user_today_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialUserTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached view whose layout params
    // come from no parent.
    return ViewDataBinding.<ViewSocialUserTodayItemBinding>inflateInternal(inflater, R.layout.view_social_user_today_item, null, false, component);
  }

  @NonNull
  public static ViewSocialUserTodayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserTodayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the result is cast to this type.
    return (ViewSocialUserTodayItemBinding)bind(component, view, R.layout.view_social_user_today_item);
  }
}
