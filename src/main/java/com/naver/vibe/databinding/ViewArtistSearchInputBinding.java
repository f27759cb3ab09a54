/*
 * Abstract binding for the view_artist_search_input layout. It exposes a clear button, a search
 * icon, the text input and its enclosing ConstraintLayout, and holds a SearchInputViewModel. The
 * static inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default DataBindingComponent unless one is given. A concrete subclass
 * provides setViewmodel and the binding logic.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchInputViewModel;

public abstract class ViewArtistSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout searchInputView;

  /**
   * Assigned by the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected SearchInputViewModel mViewmodel;

  /**
   * The subclass finds these four views in the inflated layout and passes them in;
   * _localFieldCount is the number of observable slots it registers.
   */
  protected ViewArtistSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClear, ImageView searchIcon, EditText searchInput,
      ConstraintLayout searchInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchInputView = searchInputView;
  }

  public abstract void setViewmodel(@Nullable SearchInputViewModel viewmodel);

  @Nullable
  public SearchInputViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ViewArtistSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArtistSearchInputBinding>inflateInternal(inflater, R.layout.view_artist_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<ViewArtistSearchInputBinding>inflateInternal(inflater, R.layout.view_artist_search_input, null, false, component);
  }

  /**
   * view should be the root of a view_artist_search_input layout, since the result is cast to this
   * type.
   */
  public static ViewArtistSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewArtistSearchInputBinding)bind(component, view, R.layout.view_artist_search_input);
  }
}
