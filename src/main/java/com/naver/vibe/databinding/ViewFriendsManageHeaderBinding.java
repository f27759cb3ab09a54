/*
 * Declares the three view fields and the title property for the friends-manage header layout, plus
 * static factories that inflate or bind it. Each overload without a component argument forwards to
 * its deprecated Object-typed counterpart, passing DataBindingUtil's default component. That
 * counterpart calls ViewDataBinding.inflateInternal or bind with
 * R.layout.view_friends_manage_header. A subclass supplies setTitle and the work of copying the
 * title into the views.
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

public abstract class ViewFriendsManageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriendsBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView endHeaderTitle;

  /**
   * Holds the last value passed to setTitle. getTitle returns it as is, including null.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view arguments arrive already located by the subclass from its bindings array.
   * _localFieldCount is the number of observable slots, and the shown subclass passes 0.
   */
  protected ViewFriendsManageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFriendsBtn, ImageView backBtn, TextView endHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.backBtn = backBtn;
    this.endHeaderTitle = endHeaderTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ViewFriendsManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewFriendsManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsManageHeaderBinding>inflateInternal(inflater, R.layout.view_friends_manage_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached: a null parent and no attachment, as the component overload below passes
   * null and false.
   */
  @NonNull
  public static ViewFriendsManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewFriendsManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsManageHeaderBinding>inflateInternal(inflater, R.layout.view_friends_manage_header, null, false, component);
  }

  /**
   * Expects a view inflated from view_friends_manage_header. The result is cast to this binding
   * type.
   */
  public static ViewFriendsManageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewFriendsManageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFriendsManageHeaderBinding)bind(component, view, R.layout.view_friends_manage_header);
  }
}
