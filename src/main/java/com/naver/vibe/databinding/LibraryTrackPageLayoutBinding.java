/*
 * Declares the typed binding for library_track_page_layout. It exposes that layout's buttons,
 * button holder, recycler view and refresh layout as final view fields, and holds the page view
 * model for a subclass to bind. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryTrackPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnBackgroundColor;

  @NonNull
  public final View btnPlay;

  @NonNull
  public final View btnShuffle;

  @NonNull
  public final ConstraintLayout libraryBtnHolder;

  @NonNull
  public final StickyHeaderRecyclerView libraryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected LibraryTrackPageViewModel mViewmodel;

  /**
   * The views are located by the subclass from its bindings array, and _localFieldCount is the
   * number of observables the subclass tracks.
   */
  protected LibraryTrackPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBackgroundColor, View btnPlay, View btnShuffle, ConstraintLayout libraryBtnHolder,
      StickyHeaderRecyclerView libraryRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackgroundColor = btnBackgroundColor;
    this.btnPlay = btnPlay;
    this.btnShuffle = btnShuffle;
    this.libraryBtnHolder = libraryBtnHolder;
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewmodel, because getViewmodel reads that field
   * directly.
   */
  public abstract void setViewmodel(@Nullable LibraryTrackPageViewModel viewmodel);

  @Nullable
  public LibraryTrackPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<LibraryTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_track_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root; no parent layout params are
    // applied.
    return ViewDataBinding.<LibraryTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_track_page_layout, null, false, component);
  }

  @NonNull
  public static LibraryTrackPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryTrackPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of library_track_page_layout; the generic binding
    // returned is cast to this type.
    return (LibraryTrackPageLayoutBinding)bind(component, view, R.layout.library_track_page_layout);
  }
}
