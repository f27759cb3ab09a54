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
 * Binding for playlist_header_empty, an empty header row. It has no views of its own to expose.
 */
public abstract class PlaylistHeaderEmptyBinding extends ViewDataBinding {
  protected PlaylistHeaderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaylistHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static PlaylistHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistHeaderEmptyBinding>inflateInternal(inflater, R.layout.playlist_header_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaylistHeaderEmptyBinding>inflateInternal(inflater, R.layout.playlist_header_empty, null, false, component);
  }

  public static PlaylistHeaderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistHeaderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistHeaderEmptyBinding)bind(component, view, R.layout.playlist_header_empty);
  }
}
