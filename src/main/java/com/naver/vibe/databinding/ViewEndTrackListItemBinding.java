/*
 * Declares the views and viewmodel slot for the end track list item layout, and the static
 * factories that build or attach a binding for R.layout.view_end_track_list_item. Besides the
 * title, artist, coin, adult, like, more and checkbox views, it exposes a track number, a count
 * text, a track image and a rank variation image. The constructor fixes every one of these. The
 * data binding library supplies the concrete class that implements setViewmodel for a
 * ListEndTrackItemViewModel.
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
import com.naver.vibe.ui.card.item.ListEndTrackItemViewModel;

public abstract class ViewEndTrackListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView coinIcon;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView rankVariationImage;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackCount;

  @NonNull
  public final ImageView trackImg;

  @NonNull
  public final TextView trackNumber;

  @NonNull
  public final TextView trackTitle;

  /**
   * Current ListEndTrackItemViewModel, null until setViewmodel runs; getViewmodel returns it as
   * is.
   */
  @Bindable
  protected ListEndTrackItemViewModel mViewmodel;

  /**
   * Takes the located views in the order a subclass passes them; since several arguments share a
   * type, swapping two would still compile but bind the wrong views.
   */
  protected ViewEndTrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView coinIcon, ImageView likeView, ImageView moreBtn,
      ImageView rankVariationImage, ImageView trackAdultIcon, TextView trackArtist,
      TextView trackCount, ImageView trackImg, TextView trackNumber, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coinIcon = coinIcon;
    this.likeView = likeView;
    this.moreBtn = moreBtn;
    this.rankVariationImage = rankVariationImage;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackCount = trackCount;
    this.trackImg = trackImg;
    this.trackNumber = trackNumber;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable ListEndTrackItemViewModel viewmodel);

  @Nullable
  public ListEndTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEndTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so this overload and the deprecated one
    // share a single path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEndTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_track_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ViewEndTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_track_list_item, null, false, component);
  }

  public static ViewEndTrackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndTrackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the library chooses the binding class
    // from the layout id given here.
    return (ViewEndTrackListItemBinding)bind(component, view, R.layout.view_end_track_list_item);
  }
}
