/*
 * Abstract binding for fragment_station_theme_detail. It holds the layout's text, image, container
 * and recycler views, plus two included bindings (the toolbar header and the error view), as final
 * fields. It also holds a bindable StationThemeDetailViewModel, which only the concrete subclass
 * writes through setViewModel. Every static inflate and bind overload reaches inflateInternal or
 * the base bind with the detail layout id, and uses the default binding component when the caller
 * gives none.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.dj.theme.StationThemeDetailViewModel;

public abstract class FragmentStationThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView charge;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewStationThemeHeaderBinding toolbar;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected StationThemeDetailViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass, in alphabetical order of field name;
   * _localFieldCount sets how many observer slots the base class keeps.
   */
  protected FragmentStationThemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, TextView btnApply, TextView charge,
      ConstraintLayout detailView, ViewErrorHandlingBinding errorHandlingView, ImageView image,
      TextView label, RecyclerView recyclerView, TextView title,
      ViewStationThemeHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.btnApply = btnApply;
    this.charge = charge;
    this.detailView = detailView;
    this.errorHandlingView = errorHandlingView;
    this.image = image;
    this.label = label;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StationThemeDetailViewModel viewModel);

  /**
   * Returns the field directly, so the result is whatever the subclass's setter last stored.
   */
  @Nullable
  public StationThemeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStationThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component and joins the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies the layout
    // params.
    return ViewDataBinding.<FragmentStationThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_station_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentStationThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_station_theme_detail, null, false, component);
  }

  @NonNull
  public static FragmentStationThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationThemeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the detail layout; the base method returns a general
    // binding, so the result is cast.
    return (FragmentStationThemeDetailBinding)bind(component, view, R.layout.fragment_station_theme_detail);
  }
}
