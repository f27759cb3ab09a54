/*
 * Declares the typed binding for the view_lyrics_item_player layout. The static inflate and bind
 * methods resolve that layout and return the concrete subclass, which supplies setViewmodel. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.player.PlayerLyricsItemViewModel;

/**
 * Binding for view_lyrics_item_player, one lyrics line shown on the player page. The root view
 * is the TextView.
 */
public abstract class ViewLyricsItemPlayerBinding extends ViewDataBinding {
  @Bindable
  protected PlayerLyricsItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass uses with updateRegistration.
   */
  protected ViewLyricsItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable PlayerLyricsItemViewModel viewmodel);

  @Nullable
  public PlayerLyricsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLyricsItemPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewLyricsItemPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLyricsItemPlayerBinding>inflateInternal(inflater, R.layout.view_lyrics_item_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLyricsItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLyricsItemPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false inflates the layout standalone, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewLyricsItemPlayerBinding>inflateInternal(inflater, R.layout.view_lyrics_item_player, null, false, component);
  }

  public static ViewLyricsItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLyricsItemPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_lyrics_item_player layout.
    return (ViewLyricsItemPlayerBinding)bind(component, view, R.layout.view_lyrics_item_player);
  }
}
