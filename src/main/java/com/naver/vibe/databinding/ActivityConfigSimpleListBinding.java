/*
 * Typed access point for the simple configuration list screen. Its one view reference is the
 * binding of an included list layout, and it holds one bindable view model. Static inflate and
 * bind overloads create or attach the binding for R.layout.activity_config_simple_list, and the
 * forms without a component delegate to the deprecated ones using DataBindingUtil's default
 * component. Subclasses must implement setViewmodel, which is where the model is passed on to the
 * included binding.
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
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;

public abstract class ActivityConfigSimpleListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final ViewConfigListBinding layoutConfig;

  /**
   * Read by getViewmodel and written through the subclass's setViewmodel, which also marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected ConfigListAndroidViewModel mViewmodel;

  protected ActivityConfigSimpleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewConfigListBinding layoutConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfig = layoutConfig;
  }

  public abstract void setViewmodel(@Nullable ConfigListAndroidViewModel viewmodel);

  @Nullable
  public ConfigListAndroidViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityConfigSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigSimpleListBinding>inflateInternal(inflater, R.layout.activity_config_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigSimpleListBinding>inflateInternal(inflater, R.layout.activity_config_simple_list, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of creating a new one.
   */
  public static ActivityConfigSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigSimpleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigSimpleListBinding)bind(component, view, R.layout.activity_config_simple_list);
  }
}
