/*
 * Exposes the theme configuration screen's list and header title views, and holds a
 * ThemeTypeSelectorViewModel for the subclass to bind into them. Instances come either from the
 * inflate overloads, which inflate R.layout.activity_config_theme, or from the bind overloads,
 * which wrap an existing view. The forms without a component use DataBindingUtil's default
 * component. The view fields are final and are set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.theme.ThemeTypeSelectorViewModel;

public abstract class ActivityConfigThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentsView;

  @NonNull
  public final TextView endHeaderTitle;

  /**
   * Kept here for getViewmodel. The subclass's setViewmodel assigns it and requests a rebind.
   */
  @Bindable
  protected ThemeTypeSelectorViewModel mViewmodel;

  protected ActivityConfigThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentsView, TextView endHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsView = contentsView;
    this.endHeaderTitle = endHeaderTitle;
  }

  public abstract void setViewmodel(@Nullable ThemeTypeSelectorViewModel viewmodel);

  @Nullable
  public ThemeTypeSelectorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityConfigThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigThemeBinding>inflateInternal(inflater, R.layout.activity_config_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot() in a container.
   */
  @NonNull
  public static ActivityConfigThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigThemeBinding>inflateInternal(inflater, R.layout.activity_config_theme, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy of this layout.
   */
  public static ActivityConfigThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigThemeBinding)bind(component, view, R.layout.activity_config_theme);
  }
}
