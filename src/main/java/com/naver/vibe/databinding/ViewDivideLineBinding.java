/*
 * Abstract binding for the view_divide_line layout. It holds a bindable DividerLineItemViewModel
 * but exposes no child views. The static inflate and bind factories resolve that layout id through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. A concrete
 * subclass implements setViewmodel.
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
import com.naver.vibe.ui.end.DividerLineItemViewModel;

public abstract class ViewDivideLineBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewmodel. getViewmodel returns it, and it is null until a
   * view model is set.
   */
  @Bindable
  protected DividerLineItemViewModel mViewmodel;

  /**
   * Only the root is passed on, because this layout declares no named child views.
   */
  protected ViewDivideLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable DividerLineItemViewModel viewmodel);

  @Nullable
  public DividerLineItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the divider is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDivideLineBinding>inflateInternal(inflater, R.layout.view_divide_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned view.
    return ViewDataBinding.<ViewDivideLineBinding>inflateInternal(inflater, R.layout.view_divide_line, null, false, bindingComponent);
  }

  @NonNull
  public static ViewDivideLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDivideLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of view_divide_line for the cast to this type to hold.
    return (ViewDivideLineBinding)bind(bindingComponent, view, R.layout.view_divide_line);
  }
}
