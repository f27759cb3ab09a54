/*
 * Holds typed references to the melody track edit screen's views, including text and image views,
 * an image button, guidelines, a ContentLoadingProgressBar with a constraint Group, and a
 * WaveformView. It also stores a MelodyEditViewModel for the subclass to bind. The protected
 * constructor receives every view already resolved from the inflated hierarchy and assigns each
 * one once to a final field. The inflate overloads build the hierarchy from
 * R.layout.activity_edit_melody_track, and the bind overloads attach to an existing one. Variants
 * without a component argument delegate with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.melody.MelodyEditViewModel;
import com.naver.vibe.view.waveform.WaveformView;

public abstract class ActivityEditMelodyTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final TextView endHeaderTitle;

  @NonNull
  public final TextView endTime;

  /**
   * Guidelines only position other views and have no content to bind.
   */
  @NonNull
  public final Guideline headerAreaGuide;

  @NonNull
  public final Guideline leftMarginGuide;

  /**
   * ContentLoadingProgressBar delays showing itself and, once shown, stays visible for a minimum
   * time, so a short load may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final View loadingProgressBackground;

  /**
   * Setting this Group's visibility applies to every view it references at once.
   */
  @NonNull
  public final Group loadingProgressGroup;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final WaveformView waveFormView;

  /**
   * Spelled with a capital M, so the accessors are setViewModel and getViewModel, unlike the
   * lowercase viewmodel in the config bindings.
   */
  @Bindable
  protected MelodyEditViewModel mViewModel;

  /**
   * _localFieldCount is passed through to the base class. The view arguments must come from this
   * layout's hierarchy, because each is stored as the field of the same name.
   */
  protected ActivityEditMelodyTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artistName, ImageView backBtn, ImageView backgroundImg,
      ImageButton btnPlayPause, TextView endHeaderTitle, TextView endTime,
      Guideline headerAreaGuide, Guideline leftMarginGuide, ContentLoadingProgressBar loadingProgress,
      View loadingProgressBackground, Group loadingProgressGroup, Guideline rightMarginGuide,
      TextView saveBtn, TextView startTime, ImageView trackImage, TextView trackTitle,
      WaveformView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.backBtn = backBtn;
    this.backgroundImg = backgroundImg;
    this.btnPlayPause = btnPlayPause;
    this.endHeaderTitle = endHeaderTitle;
    this.endTime = endTime;
    this.headerAreaGuide = headerAreaGuide;
    this.leftMarginGuide = leftMarginGuide;
    this.loadingProgress = loadingProgress;
    this.loadingProgressBackground = loadingProgressBackground;
    this.loadingProgressGroup = loadingProgressGroup;
    this.rightMarginGuide = rightMarginGuide;
    this.saveBtn = saveBtn;
    this.startTime = startTime;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
    this.waveFormView = waveFormView;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable MelodyEditViewModel viewModel);

  @Nullable
  public MelodyEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEditMelodyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMelodyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMelodyTrackBinding>inflateInternal(inflater, R.layout.activity_edit_melody_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityEditMelodyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMelodyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMelodyTrackBinding>inflateInternal(inflater, R.layout.activity_edit_melody_track, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from this layout instead of creating a new one.
   */
  public static ActivityEditMelodyTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMelodyTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityEditMelodyTrackBinding)bind(component, view, R.layout.activity_edit_melody_track);
  }
}
