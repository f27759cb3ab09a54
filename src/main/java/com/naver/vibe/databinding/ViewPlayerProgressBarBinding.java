/*
 * Declares the typed binding for view_player_progress_bar: the seek bar, its ConstraintLayout, a
 * guideline, the elapsed-time TextView and a BlinkableTextView for remaining time are exposed as
 * final fields, and three bindable inputs are held, a PlaybackStateViewModel, an ObservableBoolean
 * that gates seeking, and a PlayerProgressResourceProvider. Callers obtain an instance through the
 * inflate or bind overloads, then call the three setters, which subclasses implement to mark what
 * must be redrawn.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.playback.PlaybackStateViewModel;
import com.naver.vibe.player.PlayerProgressResourceProvider;
import com.naver.vibe.view.BlinkableTextView;

public abstract class ViewPlayerProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final BlinkableTextView remainTime;

  @Bindable
  protected PlaybackStateViewModel mPlaybackStateViewModel;

  /**
   * An ObservableBoolean rather than a plain boolean, so a subclass can react when its value
   * changes, not only when the object is replaced.
   */
  @Bindable
  protected ObservableBoolean mSeekBarEnabled;

  @Bindable
  protected PlayerProgressResourceProvider mPlayerProgressResource;

  /**
   * Takes the views in a fixed order that the subclass must match when unpacking its bindings
   * array; _localFieldCount tells ViewDataBinding how many observable slots to track.
   */
  protected ViewPlayerProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progressBar, ConstraintLayout progressBarLayout, Guideline progressGuide,
      TextView progressTime, BlinkableTextView remainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.progressGuide = progressGuide;
    this.progressTime = progressTime;
    this.remainTime = remainTime;
  }

  public abstract void setPlaybackStateViewModel(@Nullable PlaybackStateViewModel playbackStateViewModel);

  @Nullable
  public PlaybackStateViewModel getPlaybackStateViewModel() {
    return mPlaybackStateViewModel;
  }

  /**
   * Null is accepted here, and getSeekBarEnabled then returns null.
   */
  public abstract void setSeekBarEnabled(@Nullable ObservableBoolean seekBarEnabled);

  @Nullable
  public ObservableBoolean getSeekBarEnabled() {
    return mSeekBarEnabled;
  }

  /**
   * The provider is passed alongside the enabled flag so a subclass can choose the bar's drawable
   * from both.
   */
  public abstract void setPlayerProgressResource(
      @Nullable PlayerProgressResourceProvider playerProgressResource);

  @Nullable
  public PlayerProgressResourceProvider getPlayerProgressResource() {
    return mPlayerProgressResource;
  }

  @NonNull
  public static ViewPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_player_progress_bar, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewPlayerProgressBarBinding>inflateInternal(inflater, R.layout.view_player_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() to a container.
    return ViewDataBinding.<ViewPlayerProgressBarBinding>inflateInternal(inflater, R.layout.view_player_progress_bar, null, false, component);
  }

  @NonNull
  public static ViewPlayerProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an already inflated view_player_progress_bar tree instead of inflating a
    // new one.
    return (ViewPlayerProgressBarBinding)bind(component, view, R.layout.view_player_progress_bar);
  }
}
