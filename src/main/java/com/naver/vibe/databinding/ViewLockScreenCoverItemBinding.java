/*
 * Declares the binding type for the view_lock_screen_cover_item layout. It exposes no view fields
 * and carries one bindable variable, the PlaylistItem in mPlaylistItem, whose setter a subclass
 * supplies. The static inflate and bind overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to their component-taking forms. Those forms inflate the
 * layout through ViewDataBinding.inflateInternal, passing null and false when no parent is given,
 * or bind an existing view and cast the result to this type.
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
import com.naver.vibe.playlist.PlaylistItem;

public abstract class ViewLockScreenCoverItemBinding extends ViewDataBinding {
  @Bindable
  protected PlaylistItem mPlaylistItem;

  /**
   * Only the local field count is passed up; there are no views to store.
   */
  protected ViewLockScreenCoverItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlaylistItem(PlaylistItem playlistItem);

  public PlaylistItem getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static ViewLockScreenCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockScreenCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLockScreenCoverItemBinding>inflateInternal(inflater, R.layout.view_lock_screen_cover_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLockScreenCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockScreenCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLockScreenCoverItemBinding>inflateInternal(inflater, R.layout.view_lock_screen_cover_item, null, false, component);
  }

  public static ViewLockScreenCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLockScreenCoverItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLockScreenCoverItemBinding)bind(component, view, R.layout.view_lock_screen_cover_item);
  }
}
