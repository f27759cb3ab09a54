/*
 * Declares the typed binding for view_playlist: a border View, a LayeredImageView for the playlist
 * image and title and subtitle TextViews are exposed as final fields, alongside one bindable
 * CardPlaylistViewModel named mViewmodel. Instances come from the inflate and bind overloads,
 * which fill in DataBindingUtil's default component where none is passed and resolve the layout by
 * R.layout.view_playlist; a subclass implements setViewmodel.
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
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final LayeredImageView playlistImg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewmodel; only subclasses write it, through setViewmodel.
   */
  @Bindable
  protected CardPlaylistViewModel mViewmodel;

  /**
   * Parameter order must match what the subclass passes from its mapped views; subtitle and title
   * share a type, so swapping them would compile but put the wrong view in each field.
   */
  protected ViewPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, LayeredImageView playlistImg, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.playlistImg = playlistImg;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * getViewmodel returns whatever a subclass stored through this setter, including null.
   */
  public abstract void setViewmodel(@Nullable CardPlaylistViewModel viewmodel);

  @Nullable
  public CardPlaylistViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a true value adds the inflated tree to root.
    return ViewDataBinding.<ViewPlaylistBinding>inflateInternal(inflater, R.layout.view_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ViewPlaylistBinding>inflateInternal(inflater, R.layout.view_playlist, null, false, component);
  }

  @NonNull
  public static ViewPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view_playlist tree by its layout id instead of inflating a new one.
    return (ViewPlaylistBinding)bind(component, view, R.layout.view_playlist);
  }
}
