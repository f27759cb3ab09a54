/*
 * Declares the base binding for the melody library page, holding the layout's views as public
 * fields and the bound view model in a @Bindable field. Static inflate and bind methods create an
 * instance from the library_melody_page_layout resource, and the overloads without a component
 * fall back to DataBindingUtil's default component. LibraryMelodyPageLayoutBindingImpl supplies
 * setViewmodel, storing the model and scheduling a rebind.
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
import com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryMelodyPageLayoutBinding extends ViewDataBinding {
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

  /**
   * Read back unchanged by getViewmodel; null until a model is assigned.
   */
  @Bindable
  protected LibraryMelodyPageViewModel mViewmodel;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is how many observable slots
   * it registers, four in LibraryMelodyPageLayoutBindingImpl.
   */
  protected LibraryMelodyPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewmodel(@Nullable LibraryMelodyPageViewModel viewmodel);

  @Nullable
  public LibraryMelodyPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibraryMelodyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryMelodyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryMelodyPageLayoutBinding>inflateInternal(inflater, R.layout.library_melody_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryMelodyPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryMelodyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<LibraryMelodyPageLayoutBinding>inflateInternal(inflater, R.layout.library_melody_page_layout, null, false, component);
  }

  @NonNull
  public static LibraryMelodyPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryMelodyPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view tree for this layout id instead of inflating
    // a new one.
    return (LibraryMelodyPageLayoutBinding)bind(component, view, R.layout.library_melody_page_layout);
  }
}
