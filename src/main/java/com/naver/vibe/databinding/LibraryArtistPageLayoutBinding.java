/*
 * Declares the typed view handles and the view model slot for the library artist page layout, plus
 * static factories that inflate that layout or bind an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those hand
 * the layout id to the data binding library and return the result as this type.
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
import com.naver.vibe.ui.library.subpage.artist.LibraryArtistPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryArtistPageLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the layout's sticky-header recycler.
   */
  @NonNull
  public final StickyHeaderRecyclerView libraryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigned by a subclass in setViewmodel; it stays null until a model is set.
   */
  @Bindable
  protected LibraryArtistPageViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed through to
   * ViewDataBinding.
   */
  protected LibraryArtistPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickyHeaderRecyclerView libraryRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable LibraryArtistPageViewModel viewmodel);

  @Nullable
  public LibraryArtistPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryArtistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryArtistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryArtistPageLayoutBinding>inflateInternal(inflater, R.layout.library_artist_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryArtistPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryArtistPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<LibraryArtistPageLayoutBinding>inflateInternal(inflater, R.layout.library_artist_page_layout, null, false, component);
  }

  @NonNull
  public static LibraryArtistPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryArtistPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of library_artist_page_layout; the library's result is
    // cast to this type.
    return (LibraryArtistPageLayoutBinding)bind(component, view, R.layout.library_artist_page_layout);
  }
}
