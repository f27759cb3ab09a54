/*
 * Declares the typed binding for the library_medialocal_type_page_layout layout. It exposes the
 * button background view, the recycler view and the swipe-refresh layout as public fields, keeps
 * the current media-local page view model, and provides factories that inflate the layout or bind
 * an existing view. A subclass must implement setViewmodel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypePageViewModel;

public abstract class LibraryMedialocalTypePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnBackgroundColor;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected LibraryMediaLocalTypePageViewModel mViewmodel;

  /**
   * The view references are final and assigned once from the arguments, so callers can hold them
   * for the binding's lifetime. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected LibraryMedialocalTypePageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnBackgroundColor, RecyclerView libraryRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackgroundColor = btnBackgroundColor;
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getViewmodel returns only what an implementation of this setter stores in mViewmodel; until
   * then it is null.
   */
  public abstract void setViewmodel(@Nullable LibraryMediaLocalTypePageViewModel viewmodel);

  @Nullable
  public LibraryMediaLocalTypePageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryMedialocalTypePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryMedialocalTypePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<LibraryMedialocalTypePageLayoutBinding>inflateInternal(inflater, R.layout.library_medialocal_type_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryMedialocalTypePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryMedialocalTypePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LibraryMedialocalTypePageLayoutBinding>inflateInternal(inflater, R.layout.library_medialocal_type_page_layout, null, false, component);
  }

  public static LibraryMedialocalTypePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryMedialocalTypePageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast returns the bound view as this binding type instead of inflating a new layout.
    return (LibraryMedialocalTypePageLayoutBinding)bind(component, view, R.layout.library_medialocal_type_page_layout);
  }
}
