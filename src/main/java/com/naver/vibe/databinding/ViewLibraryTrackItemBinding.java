/*
 * Abstract binding for the view_library_track_item layout: it holds the eight views a subclass
 * passes in, keeps the bound LibraryTrackItemViewModel, and offers static inflate and bind methods
 * that resolve the layout through ViewDataBinding.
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
import com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel;

public abstract class ViewLibraryTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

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
  public final ImageView trackThumbnailImage;

  @NonNull
  public final TextView trackTitle;

  /**
   * Written by the subclass's setViewmodel and returned as is by getViewmodel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected LibraryTrackItemViewModel mViewmodel;

  /**
   * The views arrive already looked up, so the fields can be final; _localFieldCount sizes the
   * slots ViewDataBinding keeps for observed fields.
   */
  protected ViewLibraryTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView coinIcon, ImageView likeView, ImageView moreBtn,
      ImageView trackAdultIcon, TextView trackArtist, ImageView trackThumbnailImage,
      TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.coinIcon = coinIcon;
    this.likeView = likeView;
    this.moreBtn = moreBtn;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackThumbnailImage = trackThumbnailImage;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable LibraryTrackItemViewModel viewmodel);

  @Nullable
  public LibraryTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLibraryTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated layout
    // is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLibraryTrackItemBinding>inflateInternal(inflater, R.layout.view_library_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLibraryTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ViewLibraryTrackItemBinding>inflateInternal(inflater, R.layout.view_library_track_item, null, false, component);
  }

  @NonNull
  public static ViewLibraryTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_library_track_item layout; the binding found
    // for it is cast to this class.
    return (ViewLibraryTrackItemBinding)bind(component, view, R.layout.view_library_track_item);
  }
}
