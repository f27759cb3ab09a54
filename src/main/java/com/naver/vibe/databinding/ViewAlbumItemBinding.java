/*
 * Abstract binding for the album item layout. It exposes seven views (artist and title text, album
 * image, border, coin icon, ranking and variation image) and a bindable CardAlbumViewModel. The
 * static inflate and bind methods create or attach a binding for R.layout.view_album_item, and the
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.naver.vibe.ui.card.item.CardAlbumViewModel;

public abstract class ViewAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumArtist;

  @NonNull
  public final ImageView albumImg;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final View border;

  @NonNull
  public final TextView coinIcon;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final ImageView variationImg;

  @Bindable
  protected CardAlbumViewModel mViewmodel;

  /**
   * Subclasses must pass the views in this parameter order, and each is stored as is in its final
   * field.
   */
  protected ViewAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumArtist, ImageView albumImg, TextView albumTitle, View border,
      TextView coinIcon, TextView ranking, ImageView variationImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtist = albumArtist;
    this.albumImg = albumImg;
    this.albumTitle = albumTitle;
    this.border = border;
    this.coinIcon = coinIcon;
    this.ranking = ranking;
    this.variationImg = variationImg;
  }

  public abstract void setViewmodel(@Nullable CardAlbumViewModel viewmodel);

  @Nullable
  public CardAlbumViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ((ViewAlbumItemBinding)ViewDataBinding.<ViewAlbumItemBinding>inflateInternal(inflater, R.layout.view_album_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ((ViewAlbumItemBinding)ViewDataBinding.<ViewAlbumItemBinding>inflateInternal(inflater, R.layout.view_album_item, null, false, component));
  }

  public static ViewAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this type.
    return (ViewAlbumItemBinding)bind(component, view, R.layout.view_album_item);
  }
}
