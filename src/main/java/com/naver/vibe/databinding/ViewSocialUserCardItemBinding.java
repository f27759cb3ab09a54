/*
 * Declares the typed binding for the user card item layout. It exposes the border view, user image
 * and name text as public final fields, and keeps a bindable SocialUserCardItemViewModel reference
 * that subclasses set. Static inflate and bind methods create instances for
 * R.layout.view_social_user_card_item; the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.social.item.SocialUserCardItemViewModel;

public abstract class ViewSocialUserCardItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected SocialUserCardItemViewModel mViewmodel;

  protected ViewSocialUserCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ImageView userImg, TextView userName) {
    // The three views are fixed for the life of the binding; only the viewmodel reference can
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.userImg = userImg;
    this.userName = userName;
  }

  public abstract void setViewmodel(@Nullable SocialUserCardItemViewModel viewmodel);

  @Nullable
  public SocialUserCardItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialUserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ViewSocialUserCardItemBinding>inflateInternal(inflater, R.layout.view_social_user_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialUserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialUserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ViewSocialUserCardItemBinding>inflateInternal(inflater, R.layout.view_social_user_card_item, null, false, component);
  }

  public static ViewSocialUserCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialUserCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the user card layout; the result is cast to this type.
    return (ViewSocialUserCardItemBinding)bind(component, view, R.layout.view_social_user_card_item);
  }
}
