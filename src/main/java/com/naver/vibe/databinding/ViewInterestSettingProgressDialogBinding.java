/*
 * Declares the binding for the progress dialog layout: a progress ImageView, a message TextView
 * and a bindable message string. Static factories inflate or bind the layout, and the concrete
 * subclass implements setMessage, which writes the string to the text view.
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

public abstract class ViewInterestSettingProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvMessage;

  /**
   * A plain String rather than an observable, so changes reach the view only through setMessage.
   */
  @Bindable
  protected String mMessage;

  protected ViewInterestSettingProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProgress, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ViewInterestSettingProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.view_interest_setting_progress_dialog into root and returns the typed
    // binding for it.
    return ViewDataBinding.<ViewInterestSettingProgressDialogBinding>inflateInternal(inflater, R.layout.view_interest_setting_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestSettingProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and layout params from a parent are not
    // applied.
    return ViewDataBinding.<ViewInterestSettingProgressDialogBinding>inflateInternal(inflater, R.layout.view_interest_setting_progress_dialog, null, false, component);
  }

  @NonNull
  public static ViewInterestSettingProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; the view must come from this layout.
    return (ViewInterestSettingProgressDialogBinding)bind(component, view, R.layout.view_interest_setting_progress_dialog);
  }
}
