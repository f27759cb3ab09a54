/*
 * Typed binding for the fragment_playback_controls layout. It holds the mini player's buttons,
 * pager, progress bar and container layout, plus two nested bindings for placeholder layouts. The
 * abstract class only stores these references and the PlaybackControlsViewModel, while a concrete
 * subclass implements setViewModel and the updates. Every static inflate and bind overload
 * resolves to ViewDataBinding using R.layout.fragment_playback_controls and either a caller's
 * binding component or the DataBindingUtil default.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.vibe.R;
import com.naver.vibe.miniplayer.PlaybackControlsViewModel;

public abstract class FragmentPlaybackControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPlayNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPlaylist;

  /**
   * A ViewPager2, so its pages come from a RecyclerView adapter set by the caller rather than
   * through this binding.
   */
  @NonNull
  public final ViewPager2 miniplayerPager;

  @NonNull
  public final ConstraintLayout playbackControlsLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both placeholders are bindings of the same included layout type. Their child views are reached
   * through these objects rather than as fields of this class.
   */
  @NonNull
  public final ViewPlaybackControlsPlaceholderBinding trackPlaceholder;

  @NonNull
  public final ViewPlaybackControlsPlaceholderBinding trackStationPlaceholder;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected PlaybackControlsViewModel mViewModel;

  /**
   * Each argument is stored as is. _localFieldCount tells the base class how many observable
   * objects the subclass may register.
   */
  protected FragmentPlaybackControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPlayNext, ImageButton btnPlayPause,
      ImageButton btnPlaylist, ViewPager2 miniplayerPager, ConstraintLayout playbackControlsLayout,
      ProgressBar progressBar, ViewPlaybackControlsPlaceholderBinding trackPlaceholder,
      ViewPlaybackControlsPlaceholderBinding trackStationPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPlaylist = btnPlaylist;
    this.miniplayerPager = miniplayerPager;
    this.playbackControlsLayout = playbackControlsLayout;
    this.progressBar = progressBar;
    this.trackPlaceholder = trackPlaceholder;
    this.trackStationPlaceholder = trackStationPlaceholder;
  }

  public abstract void setViewModel(@Nullable PlaybackControlsViewModel viewModel);

  @Nullable
  public PlaybackControlsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. Otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaybackControlsBinding>inflateInternal(inflater, R.layout.fragment_playback_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaybackControlsBinding>inflateInternal(inflater, R.layout.fragment_playback_controls, null, false, component);
  }

  /**
   * Wraps an existing fragment_playback_controls view tree. The library picks the binding from the
   * layout id, and the result is cast to this type.
   */
  public static FragmentPlaybackControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaybackControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlaybackControlsBinding)bind(component, view, R.layout.fragment_playback_controls);
  }
}
