/*
 * Declares the margin row binding: a holder for a MarginItemViewModel plus static factories that
 * inflate or bind the view_margin layout. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that does the work.
 * Applying the viewmodel to views is left to the abstract setViewmodel.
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
import com.naver.vibe.ui.common.MarginItemViewModel;

public abstract class ViewMarginBinding extends ViewDataBinding {
  /**
   * Last value passed to setViewmodel; getViewmodel returns it, and it is null until one is set.
   */
  @Bindable
  protected MarginItemViewModel mViewmodel;

  protected ViewMarginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable MarginItemViewModel viewmodel);

  @Nullable
  public MarginItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMarginBinding>inflateInternal(inflater, R.layout.view_margin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a parent.
    return ViewDataBinding.<ViewMarginBinding>inflateInternal(inflater, R.layout.view_margin, null, false, component);
  }

  public static ViewMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_margin layout.
    return (ViewMarginBinding)bind(component, view, R.layout.view_margin);
  }
}
