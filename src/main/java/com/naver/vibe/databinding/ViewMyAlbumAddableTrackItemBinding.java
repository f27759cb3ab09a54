/*
 * Declares the typed view holder for the view_my_album_addable_track_item layout. It exposes the
 * five child views as final fields and one bindable view model slot. All of its static inflate and
 * bind factories end in ViewDataBinding with that layout id, and the overloads without a component
 * pass DataBindingUtil's default component. setViewmodel is left to a subclass; this type only
 * keeps mViewmodel so getViewmodel can return it.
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
import com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel;

public abstract class ViewMyAlbumAddableTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView albumThumbnailImage;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackTitle;

  /**
   * Holds the current view model, written by the subclass's setViewmodel and returned by
   * getViewmodel; it is null until a model is set.
   */
  @Bindable
  protected MyAlbumAddableTrackItemViewModel mViewmodel;

  protected ViewMyAlbumAddableTrackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, ImageView albumThumbnailImage,
      ImageView trackAdultIcon, TextView trackArtist, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.albumThumbnailImage = albumThumbnailImage;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackTitle = trackTitle;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind; a null argument is
   * allowed.
   */
  public abstract void setViewmodel(@Nullable MyAlbumAddableTrackItemViewModel viewmodel);

  @Nullable
  public MyAlbumAddableTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewMyAlbumAddableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the result matches
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumAddableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyAlbumAddableTrackItemBinding>inflateInternal(inflater, R.layout.view_my_album_addable_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAlbumAddableTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumAddableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ViewMyAlbumAddableTrackItemBinding>inflateInternal(inflater, R.layout.view_my_album_addable_track_item, null, false, component);
  }

  @NonNull
  public static ViewMyAlbumAddableTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumAddableTrackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id, so the cast assumes the view was inflated from
    // view_my_album_addable_track_item.
    return (ViewMyAlbumAddableTrackItemBinding)bind(component, view, R.layout.view_my_album_addable_track_item);
  }
}
