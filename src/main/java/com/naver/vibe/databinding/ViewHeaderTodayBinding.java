/*
 * Declares the binding type for the view_header_today layout. It holds the itemHasUpdateIcon
 * ImageView, the profileImage AnimatableImageView and the title TextView, plus a bindable
 * PageTodayHeaderViewModel whose setter a subclass supplies. Every inflate and bind overload ends
 * in the same layout id. DataBindingUtil's default component is used when none is passed, and a
 * null, unattached root is used when no parent is given.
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
import com.naver.vibe.ui.today.PageTodayHeaderViewModel;
import com.naver.vibe.view.AnimatableImageView;

public abstract class ViewHeaderTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHasUpdateIcon;

  @NonNull
  public final AnimatableImageView profileImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected PageTodayHeaderViewModel mViewmodel;

  /**
   * Stores the three views exactly as the subclass passes them; none is looked up here.
   */
  protected ViewHeaderTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHasUpdateIcon, AnimatableImageView profileImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHasUpdateIcon = itemHasUpdateIcon;
    this.profileImage = profileImage;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable PageTodayHeaderViewModel viewmodel);

  @Nullable
  public PageTodayHeaderViewModel getViewmodel() {
    // Returns the stored view model, possibly null.
    return mViewmodel;
  }

  @NonNull
  public static ViewHeaderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderTodayBinding>inflateInternal(inflater, R.layout.view_header_today, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the header goes.
    return ViewDataBinding.<ViewHeaderTodayBinding>inflateInternal(inflater, R.layout.view_header_today, null, false, component);
  }

  public static ViewHeaderTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewHeaderTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and narrows the returned base binding to this type.
    return (ViewHeaderTodayBinding)bind(component, view, R.layout.view_header_today);
  }
}
