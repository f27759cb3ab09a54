/*
 * Holds references to the title text, description text and switch of the switch item layout, plus
 * the viewmodel bound to them. The static inflate and bind factories create the layout or attach
 * to an existing root, and they all resolve to the same layout resource. A subclass supplies
 * setViewmodel together with the logic that moves values between the viewmodel and the views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;

public abstract class ViewConfigContentSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Protected so the subclass setter and its inverse listener can read and store it; it is null
   * until setViewmodel is called.
   */
  @Bindable
  protected ContentSwitchItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * assigned once and never change.
   */
  protected ViewConfigContentSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView contentDescription, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentDescription = contentDescription;
    this.switchView = switchView;
  }

  public abstract void setViewmodel(@Nullable ContentSwitchItemViewModel viewmodel);

  @Nullable
  public ContentSwitchItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the
    // application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentSwitchItemBinding>inflateInternal(inflater, R.layout.view_config_content_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigContentSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
    // attaching the view is left to the caller.
    return ViewDataBinding.<ViewConfigContentSwitchItemBinding>inflateInternal(inflater, R.layout.view_config_content_switch_item, null, false, component);
  }

  public static ViewConfigContentSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewConfigContentSwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigContentSwitchItemBinding)bind(component, view, R.layout.view_config_content_switch_item);
  }
}
