/*
 * Declares the view handles of the recognizer_app_widget layout: buttons, recognize start and stop
 * images, progress bar, two text views and light and dark background images. It also holds a
 * WidgetConfigureViewModel variable. Static factories inflate that layout or bind an existing view
 * of it, all through the ViewDataBinding helpers with R.layout.recognizer_app_widget. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Changes reach
 * the views only through the abstract setParentViewModel, which the concrete subclass implements.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.widget.configure.WidgetConfigureViewModel;

public abstract class RecognizerAppWidgetBinding extends ViewDataBinding {
  /**
   * All ten handles are final and are assigned once in the constructor, in the same order as its
   * parameters. The subclass draws them from its mapped view array.
   */
  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView startRecognize;

  @NonNull
  public final ImageView stopRecognize;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvSubContents;

  @NonNull
  public final ImageView widgetLayoutBackgroundDark;

  @NonNull
  public final ImageView widgetLayoutBackgroundLight;

  /**
   * Stored by setParentViewModel and read at the start of each binding pass; null makes the pass
   * bind default zero values.
   */
  @Bindable
  protected WidgetConfigureViewModel mParentViewModel;

  protected RecognizerAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSettings, FrameLayout guide, FrameLayout layoutContent, ProgressBar progress,
      ImageView startRecognize, ImageView stopRecognize, TextView tvContents, TextView tvSubContents,
      ImageView widgetLayoutBackgroundDark, ImageView widgetLayoutBackgroundLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.guide = guide;
    this.layoutContent = layoutContent;
    this.progress = progress;
    this.startRecognize = startRecognize;
    this.stopRecognize = stopRecognize;
    this.tvContents = tvContents;
    this.tvSubContents = tvSubContents;
    this.widgetLayoutBackgroundDark = widgetLayoutBackgroundDark;
    this.widgetLayoutBackgroundLight = widgetLayoutBackgroundLight;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and schedule a rebind; writing
   * mParentViewModel directly would not update the views.
   */
  public abstract void setParentViewModel(@Nullable WidgetConfigureViewModel parentViewModel);

  @Nullable
  public WidgetConfigureViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static RecognizerAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognizerAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<RecognizerAppWidgetBinding>inflateInternal(inflater, R.layout.recognizer_app_widget, root, attachToRoot, component);
  }

  @NonNull
  public static RecognizerAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognizerAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<RecognizerAppWidgetBinding>inflateInternal(inflater, R.layout.recognizer_app_widget, null, false, component);
  }

  @NonNull
  public static RecognizerAppWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognizerAppWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated recognizer_app_widget root; the result is cast to this
    // type.
    return (RecognizerAppWidgetBinding)bind(component, view, R.layout.recognizer_app_widget);
  }
}
