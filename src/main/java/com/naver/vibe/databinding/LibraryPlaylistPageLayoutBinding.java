/*
 * Declares the base binding for the playlist library page, holding the sticky-header list and its
 * swipe-to-refresh container as public fields and the bound playlist page view model in a
 * @Bindable field. Static inflate and bind methods create an instance from the
 * library_playlist_page_layout resource, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryPlaylistPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StickyHeaderRecyclerView libraryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read back unchanged by getViewmodel; null until a model is assigned.
   */
  @Bindable
  protected LibraryPlaylistPageViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * are passed in already found.
   */
  protected LibraryPlaylistPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickyHeaderRecyclerView libraryRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable LibraryPlaylistPageViewModel viewmodel);

  @Nullable
  public LibraryPlaylistPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryPlaylistPageLayoutBinding>inflateInternal(inflater, R.layout.library_playlist_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<LibraryPlaylistPageLayoutBinding>inflateInternal(inflater, R.layout.library_playlist_page_layout, null, false, component);
  }

  @NonNull
  public static LibraryPlaylistPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryPlaylistPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an existing view tree for this layout id instead of inflating a new
    // one.
    return (LibraryPlaylistPageLayoutBinding)bind(component, view, R.layout.library_playlist_page_layout);
  }
}
