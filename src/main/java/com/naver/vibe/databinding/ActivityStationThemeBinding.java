/*
 * Gives typed access to the activity_station_theme layout, whose one exposed view is a
 * FrameLayout. Instances are built either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the overloads that take one, which hand
 * R.layout.activity_station_theme to ViewDataBinding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ActivityStationThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * The concrete subclass passes fragmentHolder already cast from its mapped view array, and a
   * local field count of 0 because the layout observes no fields.
   */
  protected ActivityStationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static ActivityStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStationThemeBinding>inflateInternal(inflater, R.layout.activity_station_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityStationThemeBinding>inflateInternal(inflater, R.layout.activity_station_theme, null, false, component);
  }

  public static ActivityStationThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_station_theme.
    return (ActivityStationThemeBinding)bind(component, view, R.layout.activity_station_theme);
  }
}
