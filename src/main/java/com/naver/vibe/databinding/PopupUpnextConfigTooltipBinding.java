/*
 * Declares the two text views of the popup_upnext_config_tooltip layout, the title and the
 * description. It offers static factories that inflate that layout or bind an existing view of it.
 * Each factory delegates to the ViewDataBinding helpers with R.layout.popup_upnext_config_tooltip.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). No view-model variable is
 * declared, so callers only use the view handles.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PopupUpnextConfigTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipDesc;

  @NonNull
  public final TextView tooltipTitle;

  protected PopupUpnextConfigTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tooltipDesc, TextView tooltipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final handles supplied by the subclass from its mapped views; the subclass passes the
    // description first and the title second.
    this.tooltipDesc = tooltipDesc;
    this.tooltipTitle = tooltipTitle;
  }

  @NonNull
  public static PopupUpnextConfigTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUpnextConfigTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; the view is
    // returned unattached.
    return ViewDataBinding.<PopupUpnextConfigTooltipBinding>inflateInternal(inflater, R.layout.popup_upnext_config_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUpnextConfigTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUpnextConfigTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the returned view has no parent.
    return ViewDataBinding.<PopupUpnextConfigTooltipBinding>inflateInternal(inflater, R.layout.popup_upnext_config_tooltip, null, false, component);
  }

  @NonNull
  public static PopupUpnextConfigTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUpnextConfigTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_upnext_config_tooltip layout; the library
    // result is cast to this type.
    return (PopupUpnextConfigTooltipBinding)bind(component, view, R.layout.popup_upnext_config_tooltip);
  }
}
