/*
 * Declares the typed view holder for the track-list end screen layout. Its public final fields
 * expose the app bar, the collapsing area, both toolbars, the included play/shuffle binding and
 * the track RecyclerView, and it holds the view model that a concrete subclass pushes into them.
 * Every static inflate and bind overload resolves to the same layout resource, and the overloads
 * without a component pass the default data-binding component. Callers inflate or bind first, then
 * call setViewModel so the subclass can schedule a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.list.TrackListEndViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbar;

public abstract class FragmentEndTrackListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View collapsingArea;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommonToolbar commonToolbar;

  @NonNull
  public final ViewPlayShuffleBtnBinding playShuffleBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trackListRecyclerView;

  /**
   * getViewModel returns this field as it is, so it stays null until a view model has been set.
   */
  @Bindable
  protected TrackListEndViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * have already been located in the inflated hierarchy and are stored unchecked.
   */
  protected FragmentEndTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View collapsingArea, CollapsingToolbarLayout collapsingToolbar,
      CommonToolbar commonToolbar, ViewPlayShuffleBtnBinding playShuffleBtn,
      Toolbar toolbar, RecyclerView trackListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingArea = collapsingArea;
    this.collapsingToolbar = collapsingToolbar;
    this.commonToolbar = commonToolbar;
    this.playShuffleBtn = playShuffleBtn;
    this.toolbar = toolbar;
    this.trackListRecyclerView = trackListRecyclerView;
  }

  public abstract void setViewModel(@Nullable TrackListEndViewModel viewModel);

  @Nullable
  public TrackListEndViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEndTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndTrackListBinding>inflateInternal(inflater, R.layout.fragment_end_track_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEndTrackListBinding>inflateInternal(inflater, R.layout.fragment_end_track_list, null, false, component);
  }

  public static FragmentEndTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already has this layout instead of inflating a new one.
    return (FragmentEndTrackListBinding)bind(component, view, R.layout.fragment_end_track_list);
  }
}
