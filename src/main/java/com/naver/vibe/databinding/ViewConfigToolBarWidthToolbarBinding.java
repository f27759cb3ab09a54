/*
 * Declares the holder for a layout whose root is a Toolbar containing an end-header TextView, with
 * static factories that inflate R.layout.view_config_tool_bar_width_toolbar or bind an existing
 * view. It has no bindable variables, so it only exposes the two view references.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewConfigToolBarWidthToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView endHeaderTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views a subclass has already located; there is no view model field to set.
   */
  protected ViewConfigToolBarWidthToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endHeaderTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endHeaderTitle = endHeaderTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewConfigToolBarWidthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigToolBarWidthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigToolBarWidthToolbarBinding>inflateInternal(inflater, R.layout.view_config_tool_bar_width_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigToolBarWidthToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigToolBarWidthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ViewConfigToolBarWidthToolbarBinding>inflateInternal(inflater, R.layout.view_config_tool_bar_width_toolbar, null, false, component);
  }

  public static ViewConfigToolBarWidthToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigToolBarWidthToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this toolbar layout.
    return (ViewConfigToolBarWidthToolbarBinding)bind(component, view, R.layout.view_config_tool_bar_width_toolbar);
  }
}
