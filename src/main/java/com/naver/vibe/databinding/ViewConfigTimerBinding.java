/*
 * Declares the binding type for the view_config_timer layout. It holds four public views and a
 * bindable TimerItemViewModel, read through getViewmodel and written by a subclass's setViewmodel.
 * Static inflate and bind entry points pass the layout id to ViewDataBinding and return this
 * abstract type.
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
import com.naver.vibe.ui.config.timer.TimerItemViewModel;

public abstract class ViewConfigTimerBinding extends ViewDataBinding {
  @NonNull

  public final Button btnTimerStart;

  @NonNull

  public final View lineBottom;

  @NonNull

  public final View lineTop;

  @NonNull

  public final TextView timer;

  /**
   * Receives the located views from a subclass, which must pass them in this order; each is
   * assigned once and never reassigned.
   */
  protected ViewConfigTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTimerStart, View lineBottom, View lineTop, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimerStart = btnTimerStart;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.timer = timer;
  }

  /**
   * Returns the last value stored in mViewmodel, or null before any has been set.
   */
  @Nullable
  public TimerItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract; getViewmodel shows the new value only once an implementation stores it in
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable TimerItemViewModel viewmodel);

  @Bindable
  protected TimerItemViewModel mViewmodel;

  @NonNull
  public static ViewConfigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewConfigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigTimerBinding>inflateInternal(inflater,
        R.layout.view_config_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewConfigTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ViewConfigTimerBinding>inflateInternal(inflater, R.layout.view_config_timer, null, false, component);
  }

  @NonNull
  public static ViewConfigTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewConfigTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the view_config_timer layout; the result is cast to this type.
    return (ViewConfigTimerBinding)bind(component, view, R.layout.view_config_timer);
  }
}
