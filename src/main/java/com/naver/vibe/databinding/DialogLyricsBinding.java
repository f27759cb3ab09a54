/*
 * Typed handle for the lyrics dialog layout. It exposes the included error-handling binding, two
 * guidelines, the header, its close button and the lyrics RecyclerView, and it holds the
 * LyricsViewModel variable. The concrete subclass implements setViewModel and drives the views.
 * This class provides the fields, the getter and the static inflate and bind entry points keyed to
 * the dialog_lyrics layout.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.more.LyricsViewModel;

public abstract class DialogLyricsBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageButton lyricsCloseBtn;

  @NonNull
  public final ConstraintLayout lyricsHeader;

  @NonNull
  public final RecyclerView lyricsRecyclerView;

  @NonNull
  public final Guideline rightGuide;

  @Bindable
  protected LyricsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers objects through.
   */
  protected DialogLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorHandlingBinding errorHandlingView, Guideline leftGuide, ImageButton lyricsCloseBtn,
      ConstraintLayout lyricsHeader, RecyclerView lyricsRecyclerView, Guideline rightGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorHandlingView = errorHandlingView;
    this.leftGuide = leftGuide;
    this.lyricsCloseBtn = lyricsCloseBtn;
    this.lyricsHeader = lyricsHeader;
    this.lyricsRecyclerView = lyricsRecyclerView;
    this.rightGuide = rightGuide;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LyricsViewModel viewModel);

  @Nullable
  public LyricsViewModel getViewModel() {
    // Returns the stored reference, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_lyrics under the optional parent and returns its binding.
    return ViewDataBinding.<DialogLyricsBinding>inflateInternal(inflater, R.layout.dialog_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and no attach.
    return ViewDataBinding.<DialogLyricsBinding>inflateInternal(inflater, R.layout.dialog_lyrics, null, false, component);
  }

  public static DialogLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view that was already inflated from dialog_lyrics.
    return (DialogLyricsBinding)bind(component, view, R.layout.dialog_lyrics);
  }
}
