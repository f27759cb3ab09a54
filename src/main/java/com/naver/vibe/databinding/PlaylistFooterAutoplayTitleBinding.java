/*
 * Declares the typed view fields and the PlayerViewModel variable for the playlist footer autoplay
 * layout, plus static factories that inflate or bind that layout. The fields are final and filled
 * once by the subclass constructor. setViewModel is abstract so the subclass can mark its dirty
 * state, while getViewModel just returns the stored value, which may be null. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;

public abstract class PlaylistFooterAutoplayTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerItemLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView title;

  @Bindable
  protected PlayerViewModel mViewModel;

  protected PlaylistFooterAutoplayTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout footerItemLayout, TextView subtitle,
      SwitchCompat switchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItemLayout = footerItemLayout;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaylistFooterAutoplayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterAutoplayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<PlaylistFooterAutoplayTitleBinding>inflateInternal(inflater, R.layout.playlist_footer_autoplay_title, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistFooterAutoplayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterAutoplayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not applied and nothing is
    // attached.
    return ViewDataBinding.<PlaylistFooterAutoplayTitleBinding>inflateInternal(inflater, R.layout.playlist_footer_autoplay_title, null, false, component);
  }

  @NonNull
  public static PlaylistFooterAutoplayTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterAutoplayTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (PlaylistFooterAutoplayTitleBinding)bind(component, view, R.layout.playlist_footer_autoplay_title);
  }
}
