/*
 * Abstract binding for the view_artist_search_item layout. It exposes the artist image, title and
 * border views and holds the bound ArtistSearchViewModel. The static inflate and bind methods
 * create or attach a binding for that fixed layout. The concrete class behind the returned object
 * is chosen by the data binding library, and that class does the actual updating of the views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistSearchViewModel;

public abstract class ViewArtistSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistImg;

  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final View border;

  /**
   * This field is written by the subclass in setViewmodel. The getter returns the last value set,
   * which may be null.
   */
  @Bindable
  protected ArtistSearchViewModel mViewmodel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ViewArtistSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistImg, TextView artistTitle, View border) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImg = artistImg;
    this.artistTitle = artistTitle;
    this.border = border;
  }

  public abstract void setViewmodel(@Nullable ArtistSearchViewModel viewmodel);

  @Nullable
  public ArtistSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ViewArtistSearchItemBinding>inflateInternal(inflater, R.layout.view_artist_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ViewArtistSearchItemBinding>inflateInternal(inflater, R.layout.view_artist_search_item, null, false, component);
  }

  public static ViewArtistSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewArtistSearchItemBinding)bind(component, view, R.layout.view_artist_search_item);
  }
}
