/*
 * Declares the typed binding for a device row: a check image, a date text, a delete button, a
 * device-name text, and the view model they display. The static inflate and bind methods all end
 * in the library's inflateInternal or bind with the row layout. They wrap a new or existing view
 * and return the concrete binding for it. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel;

public abstract class ViewConfigDeviceManageInternalBinding extends ViewDataBinding {
  // views
  public final ImageView checkBox;
  public final TextView date;
  public final ImageButton delDevice;
  public final TextView deviceName;
  // variables
  @Bindable
  protected DeviceManageItemViewModel mViewmodel;

  /**
   * The subclass passes in the views it has already found in the layout, plus the count of
   * observable slots it needs. This class only stores them.
   */
  protected ViewConfigDeviceManageInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, TextView date, ImageButton delDevice,
      TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.date = date;
    this.delDevice = delDevice;
    this.deviceName = deviceName;
  }

  /**
   * The shown implementation stores the model in mViewmodel, observes it and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable DeviceManageItemViewModel viewmodel);

  /**
   * Gets the Viewmodel.
   * @return The Viewmodel.
   */
  @Nullable
  public DeviceManageItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigDeviceManageInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When a root is given and attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewConfigDeviceManageInternalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_device_manage_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigDeviceManageInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return (ViewConfigDeviceManageInternalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_device_manage_internal, null, false, component);
  }

  @NonNull
  public static ViewConfigDeviceManageInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewConfigDeviceManageInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the row layout rather than inflating a new one.
    return (ViewConfigDeviceManageInternalBinding)bind(component, view, R.layout.view_config_device_manage_internal);
  }
}
