/*
 * Declares the typed binding for a divider layout that has no named child views, only the root,
 * plus a LayoutItemViewModel variable. Its static inflate and bind methods wrap a new or existing
 * view of that layout through the library and return the concrete binding. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.naver.vibe.ui.common.LayoutItemViewModel;

public abstract class ViewConfigDivideLineItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LayoutItemViewModel mViewmodel;

  /**
   * Only the observable slot count is passed, since the root is the sole view.
   */
  protected ViewConfigDivideLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation observes the model and sets the root's enabled state from it.
   */
  public abstract void setViewmodel(@Nullable LayoutItemViewModel viewmodel);

  /**
   * Gets the Viewmodel.
   * @return The Viewmodel.
   */
  @Nullable
  public LayoutItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigDivideLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDivideLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewConfigDivideLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_divide_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigDivideLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDivideLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (ViewConfigDivideLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_divide_line_item, null, false, component);
  }

  @NonNull
  public static ViewConfigDivideLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewConfigDivideLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the divider layout instead of inflating a new one.
    return (ViewConfigDivideLineItemBinding)bind(component, view, R.layout.view_config_divide_line_item);
  }
}
