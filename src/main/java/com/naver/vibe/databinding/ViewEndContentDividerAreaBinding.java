/*
 * Abstract binding for the divider-area layout that exposes two views whose heights come from a
 * DividerAreaItemViewModel. The static inflate and bind factories reach
 * R.layout.view_end_content_divider_area through ViewDataBinding, and the subclass's setViewmodel
 * stores the object that getViewmodel returns.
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
import com.naver.vibe.ui.end.DividerAreaItemViewModel;

public abstract class ViewEndContentDividerAreaBinding extends ViewDataBinding {
  @NonNull
  public final View mainContentArea;

  @NonNull
  public final View subContentArea;

  /**
   * Assigned by the subclass's setViewmodel; kept here so getViewmodel can return it.
   */
  @Bindable
  protected DividerAreaItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 1.
   */
  protected ViewEndContentDividerAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mainContentArea, View subContentArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContentArea = mainContentArea;
    this.subContentArea = subContentArea;
  }

  public abstract void setViewmodel(@Nullable DividerAreaItemViewModel Viewmodel);

  @Nullable
  public DividerAreaItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEndContentDividerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndContentDividerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the divider-area layout into root when attachToRoot is true and returns the binding
    // created for it.
    return ViewDataBinding.<ViewEndContentDividerAreaBinding>inflateInternal(inflater, R.layout.view_end_content_divider_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndContentDividerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndContentDividerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewEndContentDividerAreaBinding>inflateInternal(inflater, R.layout.view_end_content_divider_area, null, false, component);
  }

  @NonNull
  public static ViewEndContentDividerAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndContentDividerAreaBinding bind(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast fails if the view was not inflated from this layout.
    return (ViewEndContentDividerAreaBinding)bind(_bindingComponent, _view, R.layout.view_end_content_divider_area);
  }
}
