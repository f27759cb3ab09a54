/*
 * Declares the view fields and bindable state for an artist row in search results: description and
 * name text views, a border view and a thumbnail, plus an Artist and a SearchItemClickListener
 * whose setters are left abstract. Static inflate and bind methods create or attach the binding
 * for the view_search_artist_item layout, with the component-less overloads supplying
 * DataBindingUtil's default component to the deprecated ones.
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
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.search.SearchItemClickListener;

public abstract class ViewSearchArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistDesc;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Assigned only through the abstract setters and read back unchanged by the getters.
   */
  @Bindable
  protected SearchItemClickListener mClickListener;

  @Bindable
  protected Artist mArtist;

  /**
   * The order of the view parameters must match the casts in the subclass constructor, because
   * each is stored as passed.
   */
  protected ViewSearchArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistDesc, TextView artistName, View border, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistDesc = artistDesc;
    this.artistName = artistName;
    this.border = border;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setClickListener(@Nullable SearchItemClickListener clickListener);

  @Nullable
  public SearchItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setArtist(@Nullable Artist artist);

  @Nullable
  public Artist getArtist() {
    return mArtist;
  }

  @NonNull
  public static ViewSearchArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the artist item layout through ViewDataBinding and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewSearchArtistItemBinding>inflateInternal(inflater, R.layout.view_search_artist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewSearchArtistItemBinding>inflateInternal(inflater, R.layout.view_search_artist_item, null, false, component);
  }

  @NonNull
  public static ViewSearchArtistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the artist item layout id and casts it to
    // this type.
    return (ViewSearchArtistItemBinding)bind(component, view, R.layout.view_search_artist_item);
  }
}
