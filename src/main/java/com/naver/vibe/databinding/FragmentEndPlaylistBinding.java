/*
 * Declares the view references and the two bindable variables for the fragment_end_playlist
 * layout, plus the static factories that create its binding. A concrete subclass passes the mapped
 * views and included bindings to the constructor and implements both setters. The getters return
 * the protected fields those setters fill. Each factory overload without a component argument
 * delegates to the matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.playlist.PlaylistEndPageViewModel;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

/**
 * The view and included-binding references are final and fixed at construction. Only
 * mMultiSelectionHandler and mViewmodel change later, through the abstract setters.
 */
public abstract class FragmentEndPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommonToolbar commonToolbar;

  @NonNull
  public final CoordinatorLayout endCoordLayout;

  @NonNull
  public final ViewEndMainInfoBinding endMainInfo;

  @NonNull
  public final ViewStubProxy headLayerStub;

  @NonNull
  public final VerticalRecyclerView itemListRecyclerView;

  /**
   * Protected so a subclass setter can assign it. It is read back through
   * getMultiSelectionHandler, which returns null until a handler is set.
   */
  @Bindable
  protected MultiSelectionHandler mMultiSelectionHandler;

  @Bindable
  protected PlaylistEndPageViewModel mViewmodel;

  @NonNull
  public final ViewPlayShuffleBtnBinding playShuffleBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for later
   * updateRegistration calls.
   */
  protected FragmentEndPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CommonToolbar commonToolbar,
      CoordinatorLayout endCoordLayout, ViewEndMainInfoBinding endMainInfo,
      ViewStubProxy headLayerStub, VerticalRecyclerView itemListRecyclerView,
      ViewPlayShuffleBtnBinding playShuffleBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.commonToolbar = commonToolbar;
    this.endCoordLayout = endCoordLayout;
    this.endMainInfo = endMainInfo;
    this.headLayerStub = headLayerStub;
    this.itemListRecyclerView = itemListRecyclerView;
    this.playShuffleBtn = playShuffleBtn;
    this.toolbar = toolbar;
  }

  public abstract void setMultiSelectionHandler(@Nullable MultiSelectionHandler multiSelectionHandler);

  @Nullable
  public MultiSelectionHandler getMultiSelectionHandler() {
    return mMultiSelectionHandler;
  }

  public abstract void setViewmodel(@Nullable PlaylistEndPageViewModel viewmodel);

  @Nullable
  public PlaylistEndPageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentEndPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_end_playlist and creates its binding. The cast
    // depends on that layout producing this binding type.
    return (FragmentEndPlaylistBinding)inflateInternal(inflater, R.layout.fragment_end_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root's layout params come only from
    // the layout itself.
    return (FragmentEndPlaylistBinding)inflateInternal(inflater, R.layout.fragment_end_playlist, null, false, component);
  }

  @NonNull
  public static FragmentEndPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The library checks that the view was inflated from
    // R.layout.fragment_end_playlist before the binding is created.
    return (FragmentEndPlaylistBinding)bind(component, view, R.layout.fragment_end_playlist);
  }
}
