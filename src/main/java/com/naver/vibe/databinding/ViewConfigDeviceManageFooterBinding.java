/*
 * Abstract binding for the footer layout. It holds the layout's button, a plain View, twelve
 * TextViews and the bindable view model. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_config_device_manage_footer and
 * return the result as this type. Filling the view model and refreshing the views is left to the
 * subclass that implements setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.device.DeviceManageFooterViewModel;

/**
 * Callers hold this abstract type, so they can reach the views and the view model without
 * depending on the class that does the binding.
 */
public abstract class ViewConfigDeviceManageFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnControl;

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
   * Set only through the subclass's setViewmodel and returned by getViewmodel; it is null until a
   * view model is set.
   */
  @Bindable
  protected DeviceManageFooterViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected ViewConfigDeviceManageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnControl, View line, TextView message1,
      TextView message1Dash, TextView message2, TextView message2Dash, TextView message3,
      TextView message3Dash, TextView message4, TextView message4Dash, TextView message5,
      TextView message5Dash, TextView messageTitle, TextView noneModifyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControl = btnControl;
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
   * An implementation should store the value in mViewmodel, observe it and schedule a rebind, as
   * the footer implementation does.
   */
  public abstract void setViewmodel(@Nullable DeviceManageFooterViewModel viewmodel);

  @Nullable
  public DeviceManageFooterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The root supplies layout params; the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ViewConfigDeviceManageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is passed as a plain Object rather than a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageFooterBinding>inflateInternal(inflater, R.layout.view_config_device_manage_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static ViewConfigDeviceManageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigDeviceManageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigDeviceManageFooterBinding>inflateInternal(inflater, R.layout.view_config_device_manage_footer, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ViewConfigDeviceManageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigDeviceManageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type, so the view must come from the footer
    // layout.
    return (ViewConfigDeviceManageFooterBinding)bind(component, view, R.layout.view_config_device_manage_footer);
  }
}
