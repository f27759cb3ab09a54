/*
 * Declares the typed fields and the PlayerViewModel variable for the playlist footer station title
 * layout, with static factories that inflate a new view tree or bind an existing one. Only
 * footerItemLayout and playlistLabel are exposed. The subclass constructor fills them once and
 * implements setViewModel, while getViewModel returns the stored value, possibly null. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;

public abstract class PlaylistFooterStationTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerItemLayout;

  @NonNull
  public final TextView playlistLabel;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables the subclass
   * tracks.
   */
  protected PlaylistFooterStationTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout footerItemLayout, TextView playlistLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItemLayout = footerItemLayout;
    this.playlistLabel = playlistLabel;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaylistFooterStationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterStationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<PlaylistFooterStationTitleBinding>inflateInternal(inflater, R.layout.playlist_footer_station_title, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistFooterStationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterStationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's parameters are not applied and nothing is
    // attached.
    return ViewDataBinding.<PlaylistFooterStationTitleBinding>inflateInternal(inflater, R.layout.playlist_footer_station_title, null, false, component);
  }

  @NonNull
  public static PlaylistFooterStationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFooterStationTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (PlaylistFooterStationTitleBinding)bind(component, view, R.layout.playlist_footer_station_title);
  }
}
