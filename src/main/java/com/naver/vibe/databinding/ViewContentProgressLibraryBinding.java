/*
 * Declares the binding type for view_content_progress_library, which holds one bindable
 * LibraryLoadingProgressViewModel and exposes no view fields. Static inflate and bind methods
 * delegate to ViewDataBinding for that layout, and the shorter overloads pass DataBindingUtil's
 * default component. The subclass implements the setter, which updates mLoadingProgress and
 * schedules a rebind.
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
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;

public abstract class ViewContentProgressLibraryBinding extends ViewDataBinding {
  @Bindable
  protected LibraryLoadingProgressViewModel mLoadingProgress;

  /**
   * No view fields are passed up; the subclass keeps its own private references to the views it
   * updates.
   */
  protected ViewContentProgressLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingProgress(
      LibraryLoadingProgressViewModel loadingProgress);

  public LibraryLoadingProgressViewModel getLoadingProgress() {
    return mLoadingProgress;
  }

  @NonNull
  public static ViewContentProgressLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentProgressLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_content_progress_library and returns its binding type; attachToRoot controls
    // whether the new view is added to root.
    return ViewDataBinding.<ViewContentProgressLibraryBinding>inflateInternal(inflater, R.layout.view_content_progress_library, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentProgressLibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentProgressLibraryBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ViewContentProgressLibraryBinding>inflateInternal(inflater, R.layout.view_content_progress_library, null, false, component);
  }

  public static ViewContentProgressLibraryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContentProgressLibraryBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_content_progress_library.
    return (ViewContentProgressLibraryBinding)bind(component, view, R.layout.view_content_progress_library);
  }
}
