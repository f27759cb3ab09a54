/*
 * Declares typed view handles and one bindable WidgetConfigureViewModel slot for the
 * player_app_widget_provider layout. It also provides static factories that either inflate that
 * layout or bind a view that is already inflated. The concrete subclass implements the abstract
 * setter and pushes view-model values into the views held here. The view fields are final and
 * assigned once in the constructor, so callers can read them as soon as inflate or bind returns.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.widget.configure.WidgetConfigureViewModel;

public abstract class PlayerAppWidgetProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView widgetLayoutBackgroundDark;

  @NonNull
  public final ImageView widgetLayoutBackgroundLight;

  @Bindable
  protected WidgetConfigureViewModel mParentViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable listener slots to reserve.
   * The subclass passes the views in this parameter order, and each is stored under the matching
   * name.
   */
  protected PlayerAppWidgetProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLike, ImageButton btnNext, ImageButton btnPlay, ImageButton btnPrev,
      ImageButton btnSettings, FrameLayout guide, ImageView ivTrack, TextView tvDescription,
      ImageView widgetLayoutBackgroundDark, ImageView widgetLayoutBackgroundLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnSettings = btnSettings;
    this.guide = guide;
    this.ivTrack = ivTrack;
    this.tvDescription = tvDescription;
    this.widgetLayoutBackgroundDark = widgetLayoutBackgroundDark;
    this.widgetLayoutBackgroundLight = widgetLayoutBackgroundLight;
  }

  public abstract void setParentViewModel(@Nullable WidgetConfigureViewModel parentViewModel);

  @Nullable
  public WidgetConfigureViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static PlayerAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload, so every
    // inflate variant inflates the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerAppWidgetProviderBinding>inflateInternal(inflater, R.layout.player_app_widget_provider, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree comes back unattached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<PlayerAppWidgetProviderBinding>inflateInternal(inflater, R.layout.player_app_widget_provider, null, false, component);
  }

  public static PlayerAppWidgetProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerAppWidgetProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from player_app_widget_provider instead of inflating a
    // new one.
    return (PlayerAppWidgetProviderBinding)bind(component, view, R.layout.player_app_widget_provider);
  }
}
