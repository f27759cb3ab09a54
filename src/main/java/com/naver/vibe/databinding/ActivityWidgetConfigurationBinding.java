/*
 * Gives typed access to the widget configuration layout. Its views are the allow and deny buttons,
 * the theme image views, an alpha seek bar with its labels, layout helpers and three included
 * widget preview bindings. It holds one bindable WidgetConfigureViewModel, whose setter is left
 * abstract for the concrete binding, while getViewModel returns the stored field. Static inflate
 * and bind overloads either fill in DataBindingUtil's default component or pass the layout id to
 * ViewDataBinding, which creates the matching concrete binding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.widget.configure.WidgetConfigureViewModel;

public abstract class ActivityWidgetConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWidgetAllow;

  @NonNull
  public final Button btnWidgetDeny;

  @NonNull
  public final ImageView btnWidgetThemeDark;

  @NonNull
  public final ImageView btnWidgetThemeLight;

  @NonNull
  public final Barrier configBarrier;

  @NonNull
  public final TextView endHeaderTitle;

  @NonNull
  public final Guideline guideButton;

  @NonNull
  public final View guideLine;

  @NonNull
  public final FrameLayout imageviewBackgroundWallpaper;

  @NonNull
  public final ConstraintLayout layoutController;

  /**
   * The three preview fields hold the included layouts' own bindings rather than plain views, so
   * their inner views and variables are reached through them.
   */
  @NonNull
  public final PlayerAppWidgetProviderBinding layoutWidgetPreviewDefault;

  @NonNull
  public final RecognizerAppWidgetBinding layoutWidgetPreviewRecognize;

  @NonNull
  public final RecommendAppWidgetProviderBinding layoutWidgetPreviewRecommend;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final SeekBar seekbarWidgetThemeAlpha;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAlphaTitle;

  @NonNull
  public final TextView tvWidgetAlphaValue;

  @Bindable
  protected WidgetConfigureViewModel mViewModel;

  /**
   * Every view reference arrives already mapped from the inflated tree; the constructor only
   * stores them and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ActivityWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWidgetAllow, Button btnWidgetDeny,
      ImageView btnWidgetThemeDark, ImageView btnWidgetThemeLight, Barrier configBarrier,
      TextView endHeaderTitle, Guideline guideButton, View guideLine,
      FrameLayout imageviewBackgroundWallpaper, ConstraintLayout layoutController,
      PlayerAppWidgetProviderBinding layoutWidgetPreviewDefault,
      RecognizerAppWidgetBinding layoutWidgetPreviewRecognize,
      RecommendAppWidgetProviderBinding layoutWidgetPreviewRecommend, ImageButton prev,
      SeekBar seekbarWidgetThemeAlpha, TextView themeLabel, ConstraintLayout toolbar,
      TextView tvAlphaTitle, TextView tvWidgetAlphaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWidgetAllow = btnWidgetAllow;
    this.btnWidgetDeny = btnWidgetDeny;
    this.btnWidgetThemeDark = btnWidgetThemeDark;
    this.btnWidgetThemeLight = btnWidgetThemeLight;
    this.configBarrier = configBarrier;
    this.endHeaderTitle = endHeaderTitle;
    this.guideButton = guideButton;
    this.guideLine = guideLine;
    this.imageviewBackgroundWallpaper = imageviewBackgroundWallpaper;
    this.layoutController = layoutController;
    this.layoutWidgetPreviewDefault = layoutWidgetPreviewDefault;
    this.layoutWidgetPreviewRecognize = layoutWidgetPreviewRecognize;
    this.layoutWidgetPreviewRecommend = layoutWidgetPreviewRecommend;
    this.prev = prev;
    this.seekbarWidgetThemeAlpha = seekbarWidgetThemeAlpha;
    this.themeLabel = themeLabel;
    this.toolbar = toolbar;
    this.tvAlphaTitle = tvAlphaTitle;
    this.tvWidgetAlphaValue = tvWidgetAlphaValue;
  }

  /**
   * Implemented by the concrete binding; callers use it to attach or clear the model, and null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable WidgetConfigureViewModel viewModel);

  @Nullable
  public WidgetConfigureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build, and the result is
    // returned as this type without a further check.
    return ViewDataBinding.<ActivityWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_widget_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<ActivityWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_widget_configuration, null, false, component);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from activity_widget_configuration, because the cast to this
    // type relies on the binding created for that layout id.
    return (ActivityWidgetConfigurationBinding)bind(component, view, R.layout.activity_widget_configuration);
  }
}
