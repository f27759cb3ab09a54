/*
 * Declares the view fields and the viewmodel slot for the playlist track item layout, and the
 * static factories that inflate that layout or attach to a view already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_end_playlist_track_item, and the data binding library returns the concrete binding
 * registered for that layout id. Callers then hand it a PlaylistTrackItemViewModel through
 * setViewmodel, which subclasses must implement.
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
import com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel;

public abstract class ViewEndPlaylistTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumThumbnailImage;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView coinIcon;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackTitle;

  /**
   * Holds the current viewmodel; subclasses assign it in setViewmodel, and it stays null until one
   * is set.
   */
  @Bindable
  protected PlaylistTrackItemViewModel mViewmodel;

  /**
   * Receives views the subclass has already located, plus the observed field count forwarded to
   * ViewDataBinding; each view field is final, so it is fixed here for the binding's life.
   */
  protected ViewEndPlaylistTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumThumbnailImage, View border, ImageView checkBox, TextView coinIcon,
      ImageView likeView, ImageView moreBtn, ImageView trackAdultIcon, TextView trackArtist,
      TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumThumbnailImage = albumThumbnailImage;
    this.border = border;
    this.checkBox = checkBox;
    this.coinIcon = coinIcon;
    this.likeView = likeView;
    this.moreBtn = moreBtn;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable PlaylistTrackItemViewModel viewmodel);

  @Nullable
  public PlaylistTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEndPlaylistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndPlaylistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEndPlaylistTrackItemBinding>inflateInternal(inflater, R.layout.view_end_playlist_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndPlaylistTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndPlaylistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself, and parent layout params are not applied.
    return ViewDataBinding.<ViewEndPlaylistTrackItemBinding>inflateInternal(inflater, R.layout.view_end_playlist_track_item, null, false, component);
  }

  public static ViewEndPlaylistTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndPlaylistTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ViewEndPlaylistTrackItemBinding)bind(component, view, R.layout.view_end_playlist_track_item);
  }
}
