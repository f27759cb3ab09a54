/*
 * Declares the binding type for the view_config_timer_selector layout. It holds eleven public
 * views, including two NumberPickers and a Guideline, and a bindable TimerSelectorItemViewModel
 * read through getViewmodel and set by a subclass. Static inflate and bind entry points pass this
 * layout id to ViewDataBinding and return this abstract type.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.timer.TimerSelectorItemViewModel;

public abstract class ViewConfigTimerSelectorBinding extends ViewDataBinding {
  @NonNull

  public final Button btnTimerStart;

  @NonNull

  public final Guideline guideLine;

  /**
   * Public and final, like every view field here, so callers use the pickers directly instead of
   * searching the hierarchy.
   */
  @NonNull

  public final NumberPicker hourPicker;

  @NonNull

  public final View leftPickerArea;

  @NonNull

  public final View lineBottom;

  @NonNull

  public final View lineTop;

  @NonNull

  public final NumberPicker minutePicker;

  @NonNull

  public final View rightPickerArea;

  @NonNull

  public final View timerLayout;

  @NonNull

  public final TextView tvLabelHour;

  @NonNull

  public final TextView tvLabelMinute;

  /**
   * A subclass must pass the eleven views in exactly this parameter order. Several share the View
   * or NumberPicker type, so a swapped pair compiles but binds the wrong view.
   */
  protected ViewConfigTimerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTimerStart, Guideline guideLine, NumberPicker hourPicker,
      View leftPickerArea, View lineBottom, View lineTop, NumberPicker minutePicker,
      View rightPickerArea, View timerLayout, TextView tvLabelHour, TextView tvLabelMinute) {
    // The base constructor runs first and the assignments follow, so the view fields are still
    // null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimerStart = btnTimerStart;
    this.guideLine = guideLine;
    this.hourPicker = hourPicker;
    this.leftPickerArea = leftPickerArea;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.minutePicker = minutePicker;
    this.rightPickerArea = rightPickerArea;
    this.timerLayout = timerLayout;
    this.tvLabelHour = tvLabelHour;
    this.tvLabelMinute = tvLabelMinute;
  }

  /**
   * Returns whatever was last stored in mViewmodel; null until then.
   */
  @Nullable
  public TimerSelectorItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract; the getter only sees a value once an implementation stores it in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable TimerSelectorItemViewModel viewmodel);

  @Bindable
  protected TimerSelectorItemViewModel mViewmodel;

  @NonNull
  public static ViewConfigTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewConfigTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigTimerSelectorBinding>inflateInternal(inflater, R.layout.view_config_timer_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigTimerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewConfigTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewConfigTimerSelectorBinding>inflateInternal(inflater, R.layout.view_config_timer_selector, null, false, component);
  }

  @NonNull
  public static ViewConfigTimerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewConfigTimerSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the view_config_timer_selector layout; the result is cast to this
    // type.
    return (ViewConfigTimerSelectorBinding)bind(component, view, R.layout.view_config_timer_selector);
  }
}
