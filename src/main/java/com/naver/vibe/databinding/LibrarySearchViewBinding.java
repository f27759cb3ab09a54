/*
 * Exposes the search icon and text input of the library search view layout as public final fields.
 * It also holds a bindable SearchViewModel that is set through a subclass's setViewmodel. The
 * static inflate and bind overloads all delegate to ViewDataBinding with the library_search_view
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.SearchViewModel;

public abstract class LibrarySearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  /**
   * Returned by getViewmodel and kept protected so a subclass can assign it.
   */
  @Bindable
  protected SearchViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The two views come from
   * its mapped slot array.
   */
  protected LibrarySearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root.
    // In these deprecated overloads the component is taken as a plain Object.
    return ViewDataBinding.<LibrarySearchViewBinding>inflateInternal(inflater, R.layout.library_search_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibrarySearchViewBinding>inflateInternal(inflater, R.layout.library_search_view, null, false, component);
  }

  public static LibrarySearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibrarySearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the result to this
    // type.
    return (LibrarySearchViewBinding)bind(component, view, R.layout.library_search_view);
  }
}
