/*
 * Declares the typed binding for the library_empty_view_nested_scroller layout. It holds the
 * current error-handling view model and offers factories that inflate the layout or bind an
 * existing view, while the subclass implements setErrorHandlingViewModel and the view updates.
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
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

public abstract class LibraryEmptyViewNestedScrollerBinding extends ViewDataBinding {
  /**
   * The subclass's setter stores the value here; it is null until a view model is given.
   */
  @Bindable
  protected ErrorHandlingViewModel mErrorHandlingViewModel;

  protected LibraryEmptyViewNestedScrollerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setErrorHandlingViewModel(@Nullable ErrorHandlingViewModel errorHandlingViewModel);

  @Nullable
  public ErrorHandlingViewModel getErrorHandlingViewModel() {
    return mErrorHandlingViewModel;
  }

  @NonNull
  public static LibraryEmptyViewNestedScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryEmptyViewNestedScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryEmptyViewNestedScrollerBinding>inflateInternal(inflater, R.layout.library_empty_view_nested_scroller, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryEmptyViewNestedScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryEmptyViewNestedScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LibraryEmptyViewNestedScrollerBinding>inflateInternal(inflater, R.layout.library_empty_view_nested_scroller, null, false, component);
  }

  public static LibraryEmptyViewNestedScrollerBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryEmptyViewNestedScrollerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibraryEmptyViewNestedScrollerBinding)bind(component, view, R.layout.library_empty_view_nested_scroller);
  }
}
