/*
 * Declares the search bar's views and the SearchInputViewModel holder for the
 * view_track_search_input layout. It also provides static factories that inflate that layout or
 * bind a root that is already inflated. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated twin, which calls
 * ViewDataBinding with the layout id. A subclass supplies setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchInputViewModel;

public abstract class ViewTrackSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Guideline searchIconCenterLine;

  @NonNull
  public final EditText searchInput;

  /**
   * Stored by the subclass's setViewmodel and returned by getViewmodel. It is null until a model
   * is set.
   */
  @Bindable
  protected SearchInputViewModel mViewmodel;

  /**
   * The four views are stored unchanged as the public final fields. _localFieldCount tells the
   * base class how many observable objects the subclass may register.
   */
  protected ViewTrackSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, ImageView searchIcon, Guideline searchIconCenterLine,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.searchIcon = searchIcon;
    this.searchIconCenterLine = searchIconCenterLine;
    this.searchInput = searchInput;
  }

  public abstract void setViewmodel(@Nullable SearchInputViewModel viewmodel);

  @Nullable
  public SearchInputViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewTrackSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_track_search_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTrackSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. root may be null, in which case
    // the inflater has no parent to take layout params from.
    return ViewDataBinding.<ViewTrackSearchInputBinding>inflateInternal(inflater, R.layout.view_track_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_track_search_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTrackSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewTrackSearchInputBinding>inflateInternal(inflater, R.layout.view_track_search_input, null, false, component);
  }

  public static ViewTrackSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTrackSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_track_search_input layout.
    return (ViewTrackSearchInputBinding)bind(component, view, R.layout.view_track_search_input);
  }
}
