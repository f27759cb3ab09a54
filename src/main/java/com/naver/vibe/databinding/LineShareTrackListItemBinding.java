/*
 * Declares the typed binding for line_share_track_list_item, a track row with a check box, an
 * adult icon, artist, number, thumbnail and title views. The row views are exposed as final fields
 * alongside a LineShareTrackItemViewModel. The static factories either inflate the layout or bind
 * an existing view through ViewDataBinding, with the default component when none is given.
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
import com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel;

public abstract class LineShareTrackListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackNumber;

  @NonNull
  public final ImageView trackThumbnailImage;

  @NonNull
  public final TextView trackTitle;

  @Bindable
  protected LineShareTrackItemViewModel mViewmodel;

  /**
   * The subclass passes in the views it found while mapping the layout, plus the number of
   * observables it tracks.
   */
  protected LineShareTrackListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, ImageView trackAdultIcon, TextView trackArtist,
      TextView trackNumber, ImageView trackThumbnailImage, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackNumber = trackNumber;
    this.trackThumbnailImage = trackThumbnailImage;
    this.trackTitle = trackTitle;
  }

  /**
   * Implementations must store the argument in mViewmodel, because getViewmodel returns that
   * field.
   */
  public abstract void setViewmodel(@Nullable LineShareTrackItemViewModel viewmodel);

  @Nullable
  public LineShareTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LineShareTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineShareTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates line_share_track_list_item and returns its binding, added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LineShareTrackListItemBinding>inflateInternal(inflater, R.layout.line_share_track_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LineShareTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineShareTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the row is returned detached, with no parent layout params applied.
    return ViewDataBinding.<LineShareTrackListItemBinding>inflateInternal(inflater, R.layout.line_share_track_list_item, null, false, component);
  }

  @NonNull
  public static LineShareTrackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineShareTrackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout; the generic binding is cast to this type.
    return (LineShareTrackListItemBinding)bind(component, view, R.layout.line_share_track_list_item);
  }
}
