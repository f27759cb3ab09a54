/*
 * Declares the typed view references, a bottom-margin guideline, an image and a station name, and
 * the bindable CardStationViewModel for the station layout, leaving setViewmodel to a concrete
 * subclass. Every static inflate and bind method resolves to R.layout.view_station, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.view.AnimatableImageView;

public abstract class ViewStationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The subclass's setViewmodel sets this, and getViewmodel returns it; it is null until set.
   */
  @Bindable
  protected com.naver.vibe.ui.card.item.CardStationViewModel mViewmodel;

  /**
   * The subclass passes views already found in the inflated tree along with the number of
   * observable slots it uses.
   */
  protected ViewStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomMarginGuide, AnimatableImageView image, TextView stationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMarginGuide = bottomMarginGuide;
    this.image = image;
    this.stationName = stationName;
  }

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final AnimatableImageView image;

  @NonNull
  public final TextView stationName;

  public abstract void setViewmodel(
      @Nullable com.naver.vibe.ui.card.item.CardStationViewModel viewmodel);

  @Nullable
  public com.naver.vibe.ui.card.item.CardStationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStationBinding>inflateInternal(inflater, R.layout.view_station, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add it.
    return ViewDataBinding.<ViewStationBinding>inflateInternal(inflater, R.layout.view_station, null, false, component);
  }

  @NonNull
  public static ViewStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast succeeds only for a view inflated from the station layout.
    return (ViewStationBinding)bind(component, view, R.layout.view_station);
  }
}
