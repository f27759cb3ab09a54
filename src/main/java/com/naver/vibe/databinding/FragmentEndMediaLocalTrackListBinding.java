/*
 * Declares the bound views and the inflate and bind entry points for the
 * fragment_end_media_local_track_list layout, plus the TrackListEndViewModel its expressions read.
 * A concrete subclass supplies setViewModel and the binding logic. The static methods either
 * inflate the layout or wrap an existing view, and return the result typed as this class.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.list.TrackListEndViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;
import com.naver.vibe.ui.toolbar.CommonToolbar;

public abstract class FragmentEndMediaLocalTrackListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View collapsingArea;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommonToolbar commonToolbar;

  /**
   * Holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final ViewPlayShuffleBtnBinding playShuffleBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StickyHeaderRecyclerView trackListRecyclerView;

  /**
   * Marked bindable so the subclass can notify changes; getViewModel returns whatever was last
   * set, or null before any set.
   */
  @Bindable
  protected TrackListEndViewModel mViewModel;

  protected FragmentEndMediaLocalTrackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View collapsingArea,
      CollapsingToolbarLayout collapsingToolbar, CommonToolbar commonToolbar,
      ViewPlayShuffleBtnBinding playShuffleBtn, Toolbar toolbar,
      StickyHeaderRecyclerView trackListRecyclerView) {
    // _localFieldCount is the number of observable slots the subclass tracks.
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
  public static FragmentEndMediaLocalTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndMediaLocalTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the new root is returned without being added to parent.
    return ViewDataBinding.<FragmentEndMediaLocalTrackListBinding>inflateInternal(inflater, R.layout.fragment_end_media_local_track_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEndMediaLocalTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndMediaLocalTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentEndMediaLocalTrackListBinding>inflateInternal(inflater, R.layout.fragment_end_media_local_track_list, null, false, component);
  }

  public static FragmentEndMediaLocalTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndMediaLocalTrackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (FragmentEndMediaLocalTrackListBinding)bind(component, view, R.layout.fragment_end_media_local_track_list);
  }
}
