/*
 * Abstract binding for the library artist add button layout. It holds the ConstraintLayout
 * btnAddLikeArtist, the ImageView plusBg, the TextView title and the bound
 * LibraryArtistAddViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.view_library_artist_add. The subclass supplies setViewmodel and decides what each view
 * shows.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel;

/**
 * 아티스트 추가버튼.
 */
public abstract class ViewLibraryArtistAddBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewmodel and returned as-is by getViewmodel; null until a model is
   * set.
   */
  @Bindable
  protected LibraryArtistAddViewModel mViewmodel;

  public final ConstraintLayout btnAddLikeArtist;

  public final ImageView plusBg;

  public final TextView title;

  protected ViewLibraryArtistAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddLikeArtist, ImageView plusBg, TextView title) {
    // _localFieldCount is the number of observed fields the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLikeArtist = btnAddLikeArtist;
    this.plusBg = plusBg;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable LibraryArtistAddViewModel viewmodel);

  @Nullable
  public LibraryArtistAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLibraryArtistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryArtistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLibraryArtistAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_library_artist_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLibraryArtistAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryArtistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return (ViewLibraryArtistAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_library_artist_add, null, false, component);
  }

  @NonNull
  public static ViewLibraryArtistAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryArtistAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_library_artist_add.
    return (ViewLibraryArtistAddBinding)bind(component, view, R.layout.view_library_artist_add);
  }
}
