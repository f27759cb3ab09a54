/*
 * Abstract binding for the new-album card layout. It holds the five views the layout exposes and
 * the bound LatestAlbumViewModel. It also offers static inflate and bind factories, all tied to
 * R.layout.view_latest_album. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind. The subclass writes the model and updates the views;
 * getViewmodel only returns the stored field.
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
import com.naver.vibe.ui.card.item.LatestAlbumViewModel;

/**
 * 새 앨범 카드 Item View.
 */
public abstract class ViewLatestAlbumBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and null until a model is set.
   */
  @Bindable
  protected LatestAlbumViewModel mViewmodel;

  public final TextView albumArtist;

  public final TextView albumInfo;

  public final ImageView albumThumbnailImage;

  public final TextView albumTitle;

  /**
   * Unlike the other four views, this text is located by id in ViewLatestAlbumBindingImpl and gets
   * no model data there.
   */
  public final TextView latestAlbumText;

  protected ViewLatestAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumArtist, TextView albumInfo, ImageView albumThumbnailImage, TextView albumTitle,
      TextView latestAlbumText) {
    // _localFieldCount tells the base class how many observed fields to track;
    // ViewLatestAlbumBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtist = albumArtist;
    this.albumInfo = albumInfo;
    this.albumThumbnailImage = albumThumbnailImage;
    this.albumTitle = albumTitle;
    this.latestAlbumText = latestAlbumText;
  }

  public abstract void setViewmodel(@Nullable LatestAlbumViewModel viewmodel);

  @Nullable
  public LatestAlbumViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLatestAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLatestAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLatestAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_latest_album, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLatestAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLatestAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return (ViewLatestAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_latest_album, null, false, component);
  }

  @NonNull
  public static ViewLatestAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLatestAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_latest_album.
    return (ViewLatestAlbumBinding)bind(component, view, R.layout.view_latest_album);
  }
}
