/*
 * Abstract binding for fragment_station_theme. It exposes the layout's views as final fields,
 * including two included sub-bindings, and holds the bindable StationThemeViewModel, while the
 * concrete subclass does the rebinding. Every static inflate and bind overload ends at
 * inflateInternal or the base bind with this layout id, and uses the default binding component
 * when the caller gives none.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.dj.theme.StationThemeViewModel;

public abstract class FragmentStationThemeBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewStationThemeHeaderBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it as last set, or
   * null before any set.
   */
  @Bindable
  protected StationThemeViewModel mViewModel;

  /**
   * Receives views the subclass has already mapped; _localFieldCount sets how many observer slots
   * the base class keeps.
   */
  protected FragmentStationThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewErrorHandlingBinding errorHandlingView,
      FrameLayout fragmentContainer, ViewStationThemeHeaderBinding headerView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorHandlingView = errorHandlingView;
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StationThemeViewModel viewModel);

  @Nullable
  public StationThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so this overload and the four-argument one share a
    // single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies the layout
    // params.
    return ViewDataBinding.<FragmentStationThemeBinding>inflateInternal(inflater, R.layout.fragment_station_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentStationThemeBinding>inflateInternal(inflater, R.layout.fragment_station_theme, null, false, component);
  }

  @NonNull
  public static FragmentStationThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_station_theme; the base method returns a general
    // binding, so the result is cast.
    return (FragmentStationThemeBinding)bind(component, view, R.layout.fragment_station_theme);
  }
}
