/*
 * Declares the view references and factory methods for the fragment_sync_lyrics layout, leaving
 * setViewmodel to a concrete subclass. Every inflate overload ends in inflateInternal with that
 * layout id, and the bind overloads cast the binding the library builds for an existing view.
 * Callers get a typed instance whose final fields point at the header, lyrics list, playback
 * buttons, vocal controls and the included progress bar binding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.synclyrics.SyncLyricsRecyclerView;
import com.naver.vibe.player.synclyrics.SyncLyricsViewModel;

public abstract class FragmentSyncLyricsBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageButton btnPlayNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPlayPrev;

  @NonNull
  public final ImageButton btnVocalOff;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final SyncLyricsRecyclerView itemsRecyclerView;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final ImageButton playerLyricsSeekBtn;

  /**
   * An included layout, exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final ViewPlayerProgressBarBinding playerProgress;

  @NonNull
  public final ImageButton playerSizeToggleBtn;

  @NonNull
  public final TextView progressDisplayTime;

  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final View progressSpace;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group vocalMicGroup;

  @NonNull
  public final TextView vocalMicLabel;

  @NonNull
  public final SwitchCompat vocalMicSwitch;

  @Bindable
  protected SyncLyricsViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register; each view argument is stored as given.
   */
  protected FragmentSyncLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ConstraintLayout bottom, ImageButton btnPlayNext, ImageButton btnPlayPause,
      ImageButton btnPlayPrev, ImageButton btnVocalOff, View contentBg, ImageView cover,
      ConstraintLayout header, SyncLyricsRecyclerView itemsRecyclerView, ImageButton moreBtn,
      ImageButton playerLyricsSeekBtn, ViewPlayerProgressBarBinding playerProgress,
      ImageButton playerSizeToggleBtn, TextView progressDisplayTime, Guideline progressGuide,
      View progressSpace, TextView title, Group vocalMicGroup, TextView vocalMicLabel,
      SwitchCompat vocalMicSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.bottom = bottom;
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPlayPrev = btnPlayPrev;
    this.btnVocalOff = btnVocalOff;
    this.contentBg = contentBg;
    this.cover = cover;
    this.header = header;
    this.itemsRecyclerView = itemsRecyclerView;
    this.moreBtn = moreBtn;
    this.playerLyricsSeekBtn = playerLyricsSeekBtn;
    this.playerProgress = playerProgress;
    this.playerSizeToggleBtn = playerSizeToggleBtn;
    this.progressDisplayTime = progressDisplayTime;
    this.progressGuide = progressGuide;
    this.progressSpace = progressSpace;
    this.title = title;
    this.vocalMicGroup = vocalMicGroup;
    this.vocalMicLabel = vocalMicLabel;
    this.vocalMicSwitch = vocalMicSwitch;
  }

  /**
   * Implemented by the concrete binding; getViewmodel only returns what that implementation left
   * in mViewmodel, or null before the first call.
   */
  public abstract void setViewmodel(@Nullable SyncLyricsViewModel viewmodel);

  @Nullable
  public SyncLyricsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncLyricsBinding>inflateInternal(inflater, R.layout.fragment_sync_lyrics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is unattached and gets no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentSyncLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncLyricsBinding>inflateInternal(inflater, R.layout.fragment_sync_lyrics, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sync_lyrics layout; the library's result is cast to
   * this type.
   */
  @NonNull
  public static FragmentSyncLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSyncLyricsBinding)bind(component, view, R.layout.fragment_sync_lyrics);
  }
}
