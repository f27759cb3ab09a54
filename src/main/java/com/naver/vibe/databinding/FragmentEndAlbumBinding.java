/*
 * Declares the typed views and bindable variables for the album end-page layout, plus static
 * factories that inflate it or bind an existing view. The fields expose the app bar and toolbar
 * structure, two included child bindings, a stub inflated on demand and the item list. A concrete
 * subclass supplies them from the base mapping and implements both setters.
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
import com.naver.vibe.ui.end.album.AlbumEndPageViewModel;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentEndAlbumBinding extends ViewDataBinding {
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

  /**
   * ViewStubProxy wraps the layout's ViewStub, so this field exists before the stub is inflated
   * and gives access to the inflated view or binding afterwards.
   */
  @NonNull
  public final ViewStubProxy headLayerStub;

  @NonNull
  public final VerticalRecyclerView itemListRecyclerView;

  @NonNull
  public final ViewPlayShuffleBtnBinding playShuffleBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variable. The getter returns the last value passed to the subclass setter, or null
   * before any value is set.
   */
  @Bindable
  protected MultiSelectionHandler mMultiSelectionHandler;

  @Bindable
  protected AlbumEndPageViewModel mViewmodel;

  /**
   * The nine view arguments come from the subclass's view mapping and are stored unchanged as
   * public final fields.
   */
  protected FragmentEndAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewmodel(@Nullable AlbumEndPageViewModel viewmodel);

  @Nullable
  public AlbumEndPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEndAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default binding component and
    // delegate to the deprecated ones that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndAlbumBinding>inflateInternal(inflater, R.layout.fragment_end_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentEndAlbumBinding>inflateInternal(inflater, R.layout.fragment_end_album, null, false, component);
  }

  public static FragmentEndAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for fragment_end_album on the given view, and the result
    // is cast to this abstract type.
    return (FragmentEndAlbumBinding)bind(component, view, R.layout.fragment_end_album);
  }
}
