/*
 * Declares the binding type for the view_header_text layout. It exposes the headerTextTitle
 * TextView and a bindable PageTextHeaderViewModel, and a subclass supplies the setter. Every
 * inflate and bind overload ends in the same layout id. Overloads without a component pass
 * DataBindingUtil's default one, and inflating without a parent uses a null root with no
 * attachment.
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
import com.naver.vibe.ui.common.PageTextHeaderViewModel;

public abstract class ViewHeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextTitle;

  @Bindable
  protected PageTextHeaderViewModel mViewmodel;

  /**
   * _localFieldCount sizes the table of observed slots. headerTextTitle is already resolved from
   * the inflated tree when it is passed in.
   */
  protected ViewHeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextTitle = headerTextTitle;
  }

  public abstract void setViewmodel(@Nullable PageTextHeaderViewModel viewmodel);

  @Nullable
  public PageTextHeaderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderTextBinding>inflateInternal(inflater, R.layout.view_header_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderTextBinding>inflateInternal(inflater, R.layout.view_header_text, null, false, component);
  }

  public static ViewHeaderTextBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewHeaderTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderTextBinding)bind(component, view, R.layout.view_header_text);
  }
}
