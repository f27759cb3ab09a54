/*
 * Declares the binding for player_header_buttons. It holds repeat and shuffle controls, each a
 * ConstraintLayout with an icon ImageView and a label TextView, plus a divider View, another plain
 * View, and a PlayerViewModel slot. Static factories inflate the layout or bind an existing view.
 * setViewModel is left to a concrete subclass, and getViewModel returns the last value stored,
 * null included.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class PlayerHeaderButtonsBinding extends ViewDataBinding {
  @NonNull
  public final View dummy;

  @NonNull
  public final View playerFragmentDivider;

  @NonNull
  public final ConstraintLayout repeatBtn;

  @NonNull
  public final ImageView repeatBtnIcon;

  @NonNull
  public final TextView repeatBtnText;

  @NonNull
  public final ConstraintLayout shuffleBtn;

  @NonNull
  public final ImageView shuffleBtnIcon;

  @NonNull
  public final TextView shuffleBtnText;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the handles stay fixed for the life of
   * the binding. _localFieldCount sizes the base class's observable listener slots.
   */
  protected PlayerHeaderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummy, View playerFragmentDivider, ConstraintLayout repeatBtn, ImageView repeatBtnIcon,
      TextView repeatBtnText, ConstraintLayout shuffleBtn, ImageView shuffleBtnIcon,
      TextView shuffleBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.playerFragmentDivider = playerFragmentDivider;
    this.repeatBtn = repeatBtn;
    this.repeatBtnIcon = repeatBtnIcon;
    this.repeatBtnText = repeatBtnText;
    this.shuffleBtn = shuffleBtn;
    this.shuffleBtnIcon = shuffleBtnIcon;
    this.shuffleBtnText = shuffleBtnText;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlayerHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the overload below. attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerHeaderButtonsBinding>inflateInternal(inflater, R.layout.player_header_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches nothing and returns a detached tree for the caller to place.
    return ViewDataBinding.<PlayerHeaderButtonsBinding>inflateInternal(inflater, R.layout.player_header_buttons, null, false, component);
  }

  public static PlayerHeaderButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerHeaderButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from player_header_buttons rather than creating new ones.
    return (PlayerHeaderButtonsBinding)bind(component, view, R.layout.player_header_buttons);
  }
}
