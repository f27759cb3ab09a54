/*
 * Declares the typed holder for the view_my_album_item layout, exposing the grid image, title and
 * subtitle views plus one bindable CardMyAlbumItemViewModel slot. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, and the short forms pass DataBindingUtil's
 * default component. A subclass supplies setViewmodel, and getViewmodel returns whatever that
 * subclass stored in mViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardMyAlbumItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewMyAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final LayeredImageView gridImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewmodel runs; the subclass updates it together with the observer registration.
   */
  @Bindable
  protected CardMyAlbumItemViewModel mViewmodel;

  protected ViewMyAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayeredImageView gridImage, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImage = gridImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable CardMyAlbumItemViewModel viewmodel);

  @Nullable
  public CardMyAlbumItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewMyAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root at once; pass false for containers
    // that attach their children themselves.
    return ViewDataBinding.<ViewMyAlbumItemBinding>inflateInternal(inflater, R.layout.view_my_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view where
    // it belongs.
    return ViewDataBinding.<ViewMyAlbumItemBinding>inflateInternal(inflater, R.layout.view_my_album_item, null, false, component);
  }

  @NonNull
  public static ViewMyAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_my_album_item.
    return (ViewMyAlbumItemBinding)bind(component, view, R.layout.view_my_album_item);
  }
}
