/*
 * Abstract binding for the playlist_item layout that holds the eight id-bearing views as final
 * fields and four bindable variables, which a concrete subclass stores and applies to the row. The
 * getters only read back the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.playlist_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.ui.PlaylistItemState;

/**
 * Binding for playlist_item, one track row of the up-next list with its check box, thumbnail,
 * titles and drag handle.
 */
public abstract class PlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageButton dragHandle;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView playingAnimation;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trackAdultIcon;

  /**
   * Each m-field is written only by the subclass setter, so a null getter result means the
   * variable was never set or was set to null.
   */
  @Bindable
  protected PlaylistItem mItem;

  @Bindable
  protected PlaylistItemState mItemState;

  @Bindable
  protected PlaylistItemState.PlayState mPlayState;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated tree; _localFieldCount is passed up for
   * the base class to track observed fields.
   */
  protected PlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView artist, ImageView checkBox, ImageButton dragHandle, ConstraintLayout itemLayout, ImageView playingAnimation, ImageView thumbnailImage, TextView title, ImageView trackAdultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.checkBox = checkBox;
    this.dragHandle = dragHandle;
    this.itemLayout = itemLayout;
    this.playingAnimation = playingAnimation;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
    this.trackAdultIcon = trackAdultIcon;
  }

  /**
   * The subclass implements how the item is stored and applied to the views.
   */
  public abstract void setItem(@Nullable PlaylistItem item);

  @Nullable
  public PlaylistItem getItem() {
    return mItem;
  }

  public abstract void setItemState(@Nullable PlaylistItemState itemState);

  @Nullable
  public PlaylistItemState getItemState() {
    return mItemState;
  }

  public abstract void setPlayState(@Nullable PlaylistItemState.PlayState playState);

  @Nullable
  public PlaylistItemState.PlayState getPlayState() {
    return mPlayState;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.playlist_item and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<PlaylistItemBinding>inflateInternal(inflater, R.layout.playlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<PlaylistItemBinding>inflateInternal(inflater, R.layout.playlist_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from playlist_item instead of inflating a new one.
   */
  public static PlaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.playlist_item.
    return (PlaylistItemBinding)bind(component, view, R.layout.playlist_item);
  }
}
