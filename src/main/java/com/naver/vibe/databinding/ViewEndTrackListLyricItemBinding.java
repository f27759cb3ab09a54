/*
 * Declares the view references and view-model slot for the lyric row layout,
 * view_end_track_list_lyric_item, plus static entry points that either inflate that layout or
 * attach to a view already inflated from it. The constructor receives each view once, and the
 * fields are final. A subclass supplies setViewmodel and the binding work.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel;

public abstract class ViewEndTrackListLyricItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView coinIcon;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final TextView lyric;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView rankVariationImage;

  /**
   * The two Guidelines are kept only as references; nothing in this class reads them.
   */
  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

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

  @Bindable
  protected ListEndTrackLyricItemViewModel mViewmodel;

  protected ViewEndTrackListLyricItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, TextView coinIcon, ImageView likeView,
      TextView lyric, ImageView moreBtn, ImageView rankVariationImage, Guideline rightGuide,
      Guideline topGuide, ImageView trackAdultIcon, TextView trackArtist, TextView trackCount,
      ImageView trackImg, TextView trackNumber, TextView trackTitle) {
    // The local field count passed to the base class sets how many observable objects the subclass
    // can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coinIcon = coinIcon;
    this.likeView = likeView;
    this.lyric = lyric;
    this.moreBtn = moreBtn;
    this.rankVariationImage = rankVariationImage;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackCount = trackCount;
    this.trackImg = trackImg;
    this.trackNumber = trackNumber;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable ListEndTrackLyricItemViewModel viewmodel);

  @Nullable
  public ListEndTrackLyricItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEndTrackListLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app's default binding component, so callers without a custom
    // component can use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndTrackListLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lyric layout into the given parent. With attachToRoot false, the parent
    // supplies layout parameters but does not receive the view.
    return (ViewEndTrackListLyricItemBinding)ViewDataBinding.<ViewEndTrackListLyricItemBinding>inflateInternal(inflater, R.layout.view_end_track_list_lyric_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndTrackListLyricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndTrackListLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied, and the returned
    // view is left detached.
    return (ViewEndTrackListLyricItemBinding)ViewDataBinding.<ViewEndTrackListLyricItemBinding>inflateInternal(inflater, R.layout.view_end_track_list_lyric_item, null, false, component);
  }

  public static ViewEndTrackListLyricItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndTrackListLyricItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The view is expected to have been
    // inflated from the lyric layout.
    return (ViewEndTrackListLyricItemBinding)bind(component, view, R.layout.view_end_track_list_lyric_item);
  }
}
