/*
 * Binding for the fragment_player_holder layout, which exposes a single FrameLayout and declares
 * no bindable variables. The static methods follow the same scheme as the other bindings: the
 * short forms pass DataBindingUtil's default component, and the deprecated forms pass the given
 * one to ViewDataBinding with the fixed layout id.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class FragmentPlayerHolderBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the layout root is reached through getRoot.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected FragmentPlayerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false it stays detached and
   * root may be null.
   */
  @NonNull
  public static FragmentPlayerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerHolderBinding>inflateInternal(inflater, R.layout.fragment_player_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentPlayerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerHolderBinding>inflateInternal(inflater, R.layout.fragment_player_holder, null, false, component);
  }

  /**
   * Wraps an existing fragment_player_holder tree with the default component; the cast narrows the
   * base result to this type.
   */
  @NonNull
  public static FragmentPlayerHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerHolderBinding)bind(component, view, R.layout.fragment_player_holder);
  }
}
