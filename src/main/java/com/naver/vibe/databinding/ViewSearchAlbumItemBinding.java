/*
 * Declares the view fields and bindable state for an album row in search results: a border view,
 * artist and title text views and a thumbnail, plus an Album and a SearchItemClickListener whose
 * setters are left abstract. Static inflate and bind methods create or attach the binding for the
 * view_search_album_item layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through ViewDataBinding.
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
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.ui.search.SearchItemClickListener;

public abstract class ViewSearchAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final ImageView trackThumbnailImage;

  @NonNull
  public final TextView trackTitle;

  /**
   * Read by the subclass both when binding views and when a click arrives; only the abstract
   * setters assign these fields.
   */
  @Bindable
  protected SearchItemClickListener mClickListener;

  @Bindable
  protected Album mAlbum;

  /**
   * The views are stored exactly as passed, so the subclass must cast them from its mapped array
   * in this parameter order; _localFieldCount sizes the observed-field slots in ViewDataBinding.
   */
  protected ViewSearchAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView trackArtist, ImageView trackThumbnailImage, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.trackArtist = trackArtist;
    this.trackThumbnailImage = trackThumbnailImage;
    this.trackTitle = trackTitle;
  }

  public abstract void setClickListener(@Nullable SearchItemClickListener clickListener);

  @Nullable
  public SearchItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ViewSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the album item layout and returns the binding for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewSearchAlbumItemBinding>inflateInternal(inflater, R.layout.view_search_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ViewSearchAlbumItemBinding>inflateInternal(inflater, R.layout.view_search_album_item, null, false, component);
  }

  @NonNull
  public static ViewSearchAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the album item layout id and casts it to this
    // type.
    return (ViewSearchAlbumItemBinding)bind(component, view, R.layout.view_search_album_item);
  }
}
