/*
 * Abstract binding for the internal footer layout. It holds a plain View, twelve TextViews and a
 * bindable view model whose type comes from the internal device package. The inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_config_device_manage_footer_internal and return the result as this type. Storing
 * the view model and refreshing the views is left to the subclass that implements setViewmodel.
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
import com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel;

/**
 * The same views as the other footer binding, except that this layout has no control button.
 */
public abstract class ViewConfigDeviceManageFooterInternalBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message1Dash;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message2Dash;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView message3Dash;

  @NonNull
  public final TextView message4;

  @NonNull
  public final TextView message4Dash;

  @NonNull
  public final TextView message5;

  @NonNull
  public final TextView message5Dash;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView noneModifyMessage;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; null until a view model
   * is set.
   */
  @Bindable
  protected DeviceManageFooterViewModel mViewmodel;

  /**
   * The views arrive already located in the layout; _localFieldCount sets how many observable
   * slots the subclass will use.
   */
  protected ViewConfigDeviceManageFooterInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView message1, TextView message1Dash, TextView message2,
      TextView message2Dash, TextView message3, TextView message3Dash, TextView message4,
      TextView message4Dash, TextView message5, TextView message5Dash, TextView messageTitle,
      TextView noneModifyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.message1 = message1;
    this.message1Dash = message1Dash;
    this.message2 = message2;
    this.message2Dash = message2Dash;
    this.message3 = message3;
    this.message3Dash = message3Dash;
    this.message4 = message4;
    this.message4Dash = message4Dash;
    this.message5 = message5;
    this.message5Dash = message5Dash;
    this.messageTitle = messageTitle;
    this.noneModifyMessage = noneModifyMessage;
  }

  /**
   * An implementation should store the value in mViewmodel, observe it and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable DeviceManageFooterViewModel viewmodel);

  @Nullable
  public DeviceManageFooterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The root gives layout params; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ViewConfigDeviceManageFooterInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageFooterInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageFooterInternalBinding>inflateInternal(inflater, R.layout.view_config_device_manage_footer_internal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ViewConfigDeviceManageFooterInternalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageFooterInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageFooterInternalBinding>inflateInternal(inflater, R.layout.view_config_device_manage_footer_internal, null, false, component);
  }

  /**
   * For a view already inflated from the internal footer layout.
   */
  public static ViewConfigDeviceManageFooterInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigDeviceManageFooterInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from that layout.
    return (ViewConfigDeviceManageFooterInternalBinding)bind(component, view, R.layout.view_config_device_manage_footer_internal);
  }
}
