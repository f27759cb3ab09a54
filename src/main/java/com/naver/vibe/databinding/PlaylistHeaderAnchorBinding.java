package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for playlist_header_anchor, the space the up-next toolbar is anchored to. It has no views of its own to expose.
 */
public abstract class PlaylistHeaderAnchorBinding extends ViewDataBinding {
  protected PlaylistHeaderAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaylistHeaderAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static PlaylistHeaderAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistHeaderAnchorBinding>inflateInternal(inflater, R.layout.playlist_header_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistHeaderAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistHeaderAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaylistHeaderAnchorBinding>inflateInternal(inflater, R.layout.playlist_header_anchor, null, false, component);
  }

  public static PlaylistHeaderAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistHeaderAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistHeaderAnchorBinding)bind(component, view, R.layout.playlist_header_anchor);
  }
}
