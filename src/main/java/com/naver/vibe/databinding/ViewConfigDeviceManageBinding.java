/*
 * Holds references to the check box, date and device name views of the device management layout,
 * together with the viewmodel bound to them. The static inflate and bind factories either inflate
 * that layout or attach to a root that already exists, and every one of them resolves to the same
 * layout resource. setViewmodel is abstract, so the binding behavior is left to a subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.device.DeviceManageItemViewModel;

public abstract class ViewConfigDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deviceName;

  /**
   * Protected so a subclass setter can store it; getViewmodel returns it as is, which is null
   * before any viewmodel is set.
   */
  @Bindable
  protected DeviceManageItemViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observable slots the subclass will use; the three view
   * references are final and fixed at construction.
   */
  protected ViewConfigDeviceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, TextView date, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.date = date;
    this.deviceName = deviceName;
  }

  public abstract void setViewmodel(@Nullable DeviceManageItemViewModel viewmodel);

  @Nullable
  public DeviceManageItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless the
    // application installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageBinding>inflateInternal(inflater, R.layout.view_config_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root's layout_ attributes are not
    // applied, and attaching it is left to the caller.
    return ViewDataBinding.<ViewConfigDeviceManageBinding>inflateInternal(inflater, R.layout.view_config_device_manage, null, false, component);
  }

  public static ViewConfigDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewConfigDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewConfigDeviceManageBinding)bind(component, view, R.layout.view_config_device_manage);
  }
}
