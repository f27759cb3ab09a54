/*
 * Declares the typed binding for the playlist_toolbar_sticky_header layout. Static inflate methods
 * build that layout and bind methods wrap an existing view, and both return this binding. A
 * bindable PlayerViewModel slot holds the model that the concrete subclass pushes into the views.
 * Every path ends in inflateInternal or bind with the same layout id. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;

public abstract class PlaylistToolbarStickyHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPlayerViewModel, which also sets a dirty bit and requests a
   * rebind; assigning the field directly would leave the views showing the old model.
   */
  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  protected PlaylistToolbarStickyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  @NonNull
  public static PlaylistToolbarStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; with false, root only lends
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistToolbarStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistToolbarStickyHeaderBinding>inflateInternal(inflater, R.layout.playlist_toolbar_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistToolbarStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistToolbarStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<PlaylistToolbarStickyHeaderBinding>inflateInternal(inflater, R.layout.playlist_toolbar_sticky_header, null, false, component);
  }

  public static PlaylistToolbarStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistToolbarStickyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlaylistToolbarStickyHeaderBinding)bind(component, view, R.layout.playlist_toolbar_sticky_header);
  }
}
