/*
 * Declares the binding for the player_header layout: one LinearLayout handle and one
 * PlayerViewModel slot, plus static factories that inflate the layout or bind an existing view. A
 * concrete subclass implements setViewModel and drives the container from the model. The getter
 * returns whatever was last stored, null included.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;

public abstract class PlayerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * The subclass passes the container from slot 0 of its bindings array, which is the layout's
   * root view.
   */
  protected PlayerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload. That overload adds the
    // inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerHeaderBinding>inflateInternal(inflater, R.layout.player_header, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the header comes back detached for the caller to place.
    return ViewDataBinding.<PlayerHeaderBinding>inflateInternal(inflater, R.layout.player_header, null, false, component);
  }

  public static PlayerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from player_header instead of inflating a new one.
    return (PlayerHeaderBinding)bind(component, view, R.layout.player_header);
  }
}
