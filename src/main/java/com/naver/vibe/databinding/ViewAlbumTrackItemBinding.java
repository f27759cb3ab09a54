/*
 * Holds typed references to the views of the view_album_track_item layout and to the
 * AlbumTrackItemViewModel bound to it. The static inflate and bind factories create instances
 * through ViewDataBinding. Subclasses receive the views from the constructor and implement
 * setViewmodel to store the model and refresh the views.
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
import com.naver.vibe.ui.card.item.AlbumTrackItemViewModel;

public abstract class ViewAlbumTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeHit;

  @NonNull
  public final ImageView badgeTitle;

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
  public final TextView trackDiskNumber;

  @NonNull
  public final TextView trackTitle;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as is, and it may be null.
   */
  @Bindable
  protected AlbumTrackItemViewModel mViewmodel;

  /**
   * The constructor only stores the views it is given, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ViewAlbumTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeHit, ImageView badgeTitle, ImageView checkBox, TextView coinIcon,
      ImageView likeView, ImageView moreBtn, ImageView trackAdultIcon, TextView trackArtist,
      TextView trackDiskNumber, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeHit = badgeHit;
    this.badgeTitle = badgeTitle;
    this.checkBox = checkBox;
    this.coinIcon = coinIcon;
    this.likeView = likeView;
    this.moreBtn = moreBtn;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackDiskNumber = trackDiskNumber;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable AlbumTrackItemViewModel viewmodel);

  @Nullable
  public AlbumTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAlbumTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component and forwards attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the track item layout and returns the binding created for its root
    // view.
    return ViewDataBinding.<ViewAlbumTrackItemBinding>inflateInternal(inflater, R.layout.view_album_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlbumTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own parent.
    return ViewDataBinding.<ViewAlbumTrackItemBinding>inflateInternal(inflater, R.layout.view_album_track_item, null, false, component);
  }

  public static ViewAlbumTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from view_album_track_item, and casts the result
    // to this type.
    return (ViewAlbumTrackItemBinding)bind(component, view, R.layout.view_album_track_item);
  }
}
