/*
 * Abstract binding for the internal header layout. It exposes a single title TextView and the
 * bindable header view model. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_config_device_manage_header_internal
 * and return the result as this type. Storing and observing the view model is left to the
 * subclass's setViewmodel.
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
import com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel;

public abstract class ViewConfigDeviceManageHeaderInternalBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written through the subclass's setViewmodel and returned by getViewmodel; it is null until a
   * view model is set.
   */
  @Bindable
  protected DeviceManageHeaderViewModel mViewmodel;

  /**
   * The title view arrives already found in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ViewConfigDeviceManageHeaderInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * An implementation should keep the value in mViewmodel and schedule a rebind so that the title
   * follows it.
   */
  public abstract void setViewmodel(@Nullable DeviceManageHeaderViewModel viewmodel);

  @Nullable
  public DeviceManageHeaderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The root gives layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ViewConfigDeviceManageHeaderInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageHeaderInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageHeaderInternalBinding>inflateInternal(inflater, R.layout.view_config_device_manage_header_internal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to attach the returned root view.
   */
  @NonNull
  public static ViewConfigDeviceManageHeaderInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageHeaderInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageHeaderInternalBinding>inflateInternal(inflater, R.layout.view_config_device_manage_header_internal, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the header layout.
   */
  public static ViewConfigDeviceManageHeaderInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigDeviceManageHeaderInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from the internal header
    // layout.
    return (ViewConfigDeviceManageHeaderInternalBinding)bind(component, view, R.layout.view_config_device_manage_header_internal);
  }
}
