/*
 * Exposes the views of the received-track page layout as public final fields and holds the
 * bindable viewmodel, whose setter a subclass must supply. The static inflate and bind overloads
 * all resolve to ViewDataBinding calls with the received-track layout resource. They use
 * DataBindingUtil's default component unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageViewModel;

public abstract class LibraryReceivedTrackPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnPlay;

  @NonNull
  public final View btnShuffle;

  @NonNull
  public final ConstraintLayout libraryBtnHolder;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Returned by getViewmodel. The subclass assigns it inside setViewmodel, where the change is
   * also flagged for rebinding.
   */
  @Bindable
  protected LibraryReceivedTrackPageViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. The view arguments
   * come from the subclass's mapped slot array.
   */
  protected LibraryReceivedTrackPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnPlay, View btnShuffle, ConstraintLayout libraryBtnHolder,
      RecyclerView libraryRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnShuffle = btnShuffle;
    this.libraryBtnHolder = libraryBtnHolder;
    this.libraryRecyclerView = libraryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable LibraryReceivedTrackPageViewModel viewmodel);

  @Nullable
  public LibraryReceivedTrackPageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes no parent and attachToRoot false through the component overload.
   */
  @NonNull
  public static LibraryReceivedTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryReceivedTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryReceivedTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. inflateInternal inflates the
    // layout resource and returns the binding created for its root.
    return ViewDataBinding.<LibraryReceivedTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_received_track_page_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibraryReceivedTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibraryReceivedTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_received_track_page_layout, null, false, component);
  }

  public static LibraryReceivedTrackPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryReceivedTrackPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the result to this
    // type.
    return (LibraryReceivedTrackPageLayoutBinding)bind(component, view, R.layout.library_received_track_page_layout);
  }
}
