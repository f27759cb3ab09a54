/*
 * Gives code direct access to every view of the recommend_app_widget_provider layout and to the
 * WidgetConfigureViewModel bound to it, and offers static factories that either inflate that
 * layout or wrap an already inflated root view. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout resource to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. Storing the view model is left to a subclass, so that the subclass can also mark the
 * views for refresh.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.widget.configure.WidgetConfigureViewModel;

/**
 * Subclasses pass in each view already looked up, plus a local field count that ViewDataBinding
 * uses to size its slots for listeners on observed model fields.
 */
public abstract class RecommendAppWidgetProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRecommend1;

  @NonNull
  public final ImageButton btnRecommend2;

  @NonNull
  public final ImageButton btnRecommend3;

  @NonNull
  public final ImageButton btnRecommend4;

  @NonNull
  public final ImageButton btnRecommend5;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutRecommendContents;

  @NonNull
  public final ProgressBar progressLoadingRecommend;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView widgetLayoutBackgroundDark;

  @NonNull
  public final ImageView widgetLayoutBackgroundLight;

  /**
   * Read by getParentViewModel and written only through the subclass setter; it may be null, and
   * the subclass then binds zero values into the views.
   */
  @Bindable
  protected WidgetConfigureViewModel mParentViewModel;

  protected RecommendAppWidgetProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLike, ImageButton btnNext, ImageButton btnPlay, ImageButton btnPrev,
      ImageButton btnRecommend1, ImageButton btnRecommend2, ImageButton btnRecommend3,
      ImageButton btnRecommend4, ImageButton btnRecommend5, ImageButton btnSettings,
      ImageView divider, FrameLayout guide, ImageView ivTrack, LinearLayout layoutControl,
      LinearLayout layoutRecommendContents, ProgressBar progressLoadingRecommend,
      TextView tvDescription, ImageView widgetLayoutBackgroundDark,
      ImageView widgetLayoutBackgroundLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnRecommend1 = btnRecommend1;
    this.btnRecommend2 = btnRecommend2;
    this.btnRecommend3 = btnRecommend3;
    this.btnRecommend4 = btnRecommend4;
    this.btnRecommend5 = btnRecommend5;
    this.btnSettings = btnSettings;
    this.divider = divider;
    this.guide = guide;
    this.ivTrack = ivTrack;
    this.layoutControl = layoutControl;
    this.layoutRecommendContents = layoutRecommendContents;
    this.progressLoadingRecommend = progressLoadingRecommend;
    this.tvDescription = tvDescription;
    this.widgetLayoutBackgroundDark = widgetLayoutBackgroundDark;
    this.widgetLayoutBackgroundLight = widgetLayoutBackgroundLight;
  }

  /**
   * Implementations must store the model and also schedule a rebind; writing mParentViewModel
   * directly would leave the views showing old values.
   */
  public abstract void setParentViewModel(@Nullable WidgetConfigureViewModel parentViewModel);

  @Nullable
  public WidgetConfigureViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static RecommendAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, which may be null, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to. This will be used as the parent when inflating.
   * @param attachToRoot true if the inflated binding layout should be attached to the root parameter.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static RecommendAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation follows LayoutInflater rules: root, when given, supplies layout parameters, and
    // attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<RecommendAppWidgetProviderBinding>inflateInternal(inflater, R.layout.recommend_app_widget_provider, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static RecommendAppWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout is neither attached nor given
    // layout parameters from a container.
    return ViewDataBinding.<RecommendAppWidgetProviderBinding>inflateInternal(inflater, R.layout.recommend_app_widget_provider, null, false, component);
  }

  @NonNull
  public static RecommendAppWidgetProviderBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view corresponding to the returned layout binding.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static RecommendAppWidgetProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of this same layout resource, because the
    // result is cast to this binding type.
    return (RecommendAppWidgetProviderBinding)bind(component, view, R.layout.recommend_app_widget_provider);
  }
}
