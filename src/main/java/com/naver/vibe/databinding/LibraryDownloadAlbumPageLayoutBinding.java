/*
 * Declares the typed view handles and view model slot for the library download album page layout,
 * with static factories that inflate that layout or bind an existing view. The convenience
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the layout id to the data binding library and cast the result to this type. The concrete
 * binding behaviour is left to a subclass through the abstract setViewmodel.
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
import com.naver.vibe.ui.library.subpage.downloadalbum.LibraryDownloadAlbumPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryDownloadAlbumPageLayoutBinding extends ViewDataBinding {
  /**
   * Sticky-header recycler from the layout, assigned once in the constructor.
   */
  @NonNull
  public final StickyHeaderRecyclerView libraryRecyclerView;

  /**
   * Refresh layout from the layout, also fixed at construction.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by a subclass in setViewmodel; getViewmodel returns null before that.
   */
  @Bindable
  protected LibraryDownloadAlbumPageViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will register.
   */
  protected LibraryDownloadAlbumPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickyHeaderRecyclerView libraryRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A subclass implements this, storing the model in mViewmodel; a null model is allowed.
   */
  public abstract void setViewmodel(@Nullable LibraryDownloadAlbumPageViewModel viewmodel);

  @Nullable
  public LibraryDownloadAlbumPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryDownloadAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryDownloadAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryDownloadAlbumPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_album_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryDownloadAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryDownloadAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so root layout params are not resolved against a
    // container.
    return ViewDataBinding.<LibraryDownloadAlbumPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_album_page_layout, null, false, component);
  }

  @NonNull
  public static LibraryDownloadAlbumPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryDownloadAlbumPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of library_download_album_page_layout; the library's
    // result is cast to this type.
    return (LibraryDownloadAlbumPageLayoutBinding)bind(component, view, R.layout.library_download_album_page_layout);
  }
}
