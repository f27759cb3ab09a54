/*
 * Declares the typed handle for the offline track row layout. It holds public final references to
 * seven of the row's views and a bindable slot for a LibraryDownloadTrackItemViewModel. Its static
 * factories either inflate view_library_offline_track_item or attach to a view already inflated
 * from it. A subclass supplies setViewmodel, which observes the model and refreshes the views;
 * this class only stores the model and returns it. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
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
import com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel;

public abstract class ViewLibraryOfflineTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final View likeCancelTouchView;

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
   * Written only by the subclass's setViewmodel and returned unchanged by getViewmodel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected LibraryDownloadTrackItemViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount
   * sizes ViewDataBinding's table of observed objects.
   */
  protected ViewLibraryOfflineTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, View likeCancelTouchView, ImageView moreBtn, ImageView trackAdultIcon,
      TextView trackArtist, ImageView trackThumbnailImage, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.likeCancelTouchView = likeCancelTouchView;
    this.moreBtn = moreBtn;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackThumbnailImage = trackThumbnailImage;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable LibraryDownloadTrackItemViewModel viewmodel);

  @Nullable
  public LibraryDownloadTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the row takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static ViewLibraryOfflineTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryOfflineTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_offline_track_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryOfflineTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryOfflineTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the row gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_offline_track_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryOfflineTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryOfflineTrackItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view that is the root of a view_library_offline_track_item layout.
    return (ViewLibraryOfflineTrackItemBinding)bind(_bindingComponent, view, R.layout.view_library_offline_track_item);
  }
}
