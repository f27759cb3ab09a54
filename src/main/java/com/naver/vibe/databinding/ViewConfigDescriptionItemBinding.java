/*
 * Declares a binding for the description item layout that exposes no child views and holds only
 * its viewmodel. The static inflate and bind factories inflate that layout or attach to an
 * existing root, and they all use the same layout resource. The viewmodel setter and the binding
 * logic come from a subclass.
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
import com.naver.vibe.ui.config.item.DescriptionItemViewModel;

public abstract class ViewConfigDescriptionItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it; it stays null until setViewmodel runs.
   */
  @Bindable
  protected DescriptionItemViewModel mViewmodel;

  /**
   * There are no view fields: the only bound view is the root TextView, which the subclass keeps
   * privately.
   */
  protected ViewConfigDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable DescriptionItemViewModel viewmodel);

  @Nullable
  public DescriptionItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<ViewConfigDescriptionItemBinding>inflateInternal(inflater, R.layout.view_config_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root are not applied, so the caller must size
    // and attach the view.
    return ViewDataBinding.<ViewConfigDescriptionItemBinding>inflateInternal(inflater, R.layout.view_config_description_item, null, false, component);
  }

  public static ViewConfigDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewConfigDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigDescriptionItemBinding)bind(component, view, R.layout.view_config_description_item);
  }
}
