/*
 * Declares the typed holder for the artist item layout: an image, a border view, and title and
 * subtitle texts assigned once in the constructor, plus a bindable card artist view model slot
 * whose setter the subclass supplies. Static inflate and bind methods create or attach instances
 * for R.layout.view_artist_item. The overloads without a component use the default binding
 * component.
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
import com.naver.vibe.ui.card.item.CardArtistViewModel;

public abstract class ViewArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistImg;

  @NonNull
  public final View border;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Read back by getViewmodel; stays null until the subclass setter stores a value.
   */
  @Bindable
  protected CardArtistViewModel mViewmodel;

  protected ViewArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistImg, View border, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImg = artistImg;
    this.border = border;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable CardArtistViewModel viewmodel);

  @Nullable
  public CardArtistViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewArtistItemBinding>inflateInternal(inflater, R.layout.view_artist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ViewArtistItemBinding>inflateInternal(inflater, R.layout.view_artist_item, null, false, component);
  }

  @NonNull
  public static ViewArtistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_artist_item.
    return (ViewArtistItemBinding)bind(component, view, R.layout.view_artist_item);
  }
}
