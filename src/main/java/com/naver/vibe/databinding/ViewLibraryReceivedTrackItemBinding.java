/*
 * Declares the typed handle for the received track row layout. It holds public references to the
 * border, coinIcon text, like image, more button, adult icon, artist text, thumbnail and title
 * views, plus a bindable LibraryReceivedTrackItemViewModel slot. Its static factories inflate
 * view_library_received_track_item or attach to a view already inflated from it. A subclass
 * implements setViewmodel to observe the model and update the views; this class only stores the
 * model and returns it. The overloads without a component argument forward to the deprecated ones
 * using DataBindingUtil's default component.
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
import com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel;

public abstract class ViewLibraryReceivedTrackItemBinding extends ViewDataBinding {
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
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  protected LibraryReceivedTrackItemViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount
   * sizes ViewDataBinding's table of observed objects.
   */
  protected ViewLibraryReceivedTrackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, TextView coinIcon, ImageView likeView, ImageView moreBtn,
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

  public abstract void setViewmodel(@Nullable LibraryReceivedTrackItemViewModel viewmodel);

  @Nullable
  public LibraryReceivedTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLibraryReceivedTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the row root's layout parameters without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryReceivedTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_received_track_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryReceivedTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryReceivedTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the row gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_received_track_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryReceivedTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryReceivedTrackItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view that is the root of a view_library_received_track_item
    // layout.
    return (ViewLibraryReceivedTrackItemBinding)bind(_bindingComponent, view, R.layout.view_library_received_track_item);
  }
}
