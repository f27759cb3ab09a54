/*
 * Declares the binding for the melody setting action panel. It exposes the save and customized
 * buttons as final TextView fields and holds a MelodySettingActionPanelViewModel. The static
 * inflate and bind factories supply DataBindingUtil's default component when none is given and
 * forward to the deprecated overloads. Those overloads inflate or bind
 * view_melody_setting_action_panel, and applying the viewmodel is left to the abstract
 * setViewModel.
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
import com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel;

public abstract class ViewMelodySettingActionPanelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass has already located; the
   * implementation's executeBindings never updates either button.
   */
  @NonNull
  public final TextView customizedBtn;

  @NonNull
  public final TextView saveBtn;

  /**
   * Last value passed to setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected MelodySettingActionPanelViewModel mViewModel;

  protected ViewMelodySettingActionPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customizedBtn, TextView saveBtn) {
    // _localFieldCount tells the base class how many observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.customizedBtn = customizedBtn;
    this.saveBtn = saveBtn;
  }

  public abstract void setViewModel(@Nullable MelodySettingActionPanelViewModel viewModel);

  @Nullable
  public MelodySettingActionPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMelodySettingActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMelodySettingActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMelodySettingActionPanelBinding>inflateInternal(inflater, R.layout.view_melody_setting_action_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMelodySettingActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMelodySettingActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewMelodySettingActionPanelBinding>inflateInternal(inflater, R.layout.view_melody_setting_action_panel, null, false, component);
  }

  public static ViewMelodySettingActionPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMelodySettingActionPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_melody_setting_action_panel layout.
    return (ViewMelodySettingActionPanelBinding)bind(component, view, R.layout.view_melody_setting_action_panel);
  }
}
