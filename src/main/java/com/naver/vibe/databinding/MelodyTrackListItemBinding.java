/*
 * Declares the abstract binding for the melody_track_list_item layout and holds the bindable
 * MelodyTrackItemViewModel. It keeps references to the row's thumbnail, adult icon, number, title
 * and artist views, plus a playing-animation image and its background. Its static inflate and bind
 * overloads end in ViewDataBinding with that layout id, supplying DataBindingUtil's default
 * component when none is given. The subclass implements setViewmodel and decides which model
 * values reach which views.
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
import com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel;

public abstract class MelodyTrackListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playingAnimation;

  /**
   * Typed as a plain View, so this binding offers only View methods on the animation background.
   */
  @NonNull
  public final View playingAnimationBackground;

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
  protected MelodyTrackItemViewModel mViewmodel;

  protected MelodyTrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playingAnimation, View playingAnimationBackground, ImageView trackAdultIcon,
      TextView trackArtist, TextView trackNumber, ImageView trackThumbnailImage,
      TextView trackTitle) {
    // The subclass supplies these views after mapping the layout; they are final, so they stay
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.playingAnimation = playingAnimation;
    this.playingAnimationBackground = playingAnimationBackground;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackNumber = trackNumber;
    this.trackThumbnailImage = trackThumbnailImage;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable MelodyTrackItemViewModel viewmodel);

  @Nullable
  public MelodyTrackItemViewModel getViewmodel() {
    // Null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static MelodyTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards attachToRoot, which adds the view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelodyTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MelodyTrackListItemBinding>inflateInternal(inflater, R.layout.melody_track_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MelodyTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelodyTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<MelodyTrackListItemBinding>inflateInternal(inflater, R.layout.melody_track_list_item, null, false, component);
  }

  @NonNull
  public static MelodyTrackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelodyTrackListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from melody_track_list_item.
    return (MelodyTrackListItemBinding)bind(component, view, R.layout.melody_track_list_item);
  }
}
