/*
 * Gives typed access to the views of the activity_search_recognition layout and holds the
 * RecognitionViewModel bound to it. Callers get an instance in one of two ways: inflate builds the
 * layout, and bind wraps a view that already carries it. Both routes end in the ViewDataBinding
 * base, which picks the concrete subclass for this layout id. Each view field is final and set
 * once in the constructor, so the references stay fixed for the binding's life. The view model can
 * be swapped with setViewModel and read back with getViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.recognition.RecognitionViewModel;

public abstract class ActivitySearchRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final ImageButton btnLike;

  /**
   * The play control is a whole ConstraintLayout, not a Button, so it can group several child
   * views into one clickable area.
   */
  @NonNull
  public final ConstraintLayout btnPlay;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final View centerGuide;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupStateMessage;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView indicatorBg;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView recognitionStateMessage;

  @NonNull
  public final TextView recognitionStateSubMessage;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel and read here. It is null until a model is set, or
   * after null is passed.
   */
  @Bindable
  protected RecognitionViewModel mViewModel;

  /**
   * The subclass passes the views it has already found, in this fixed argument order.
   * _localFieldCount is the number of observable slots the base reserves for listening to model
   * fields.
   */
  protected ActivitySearchRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artist, ImageButton btnClose, ImageButton btnHistory,
      ImageButton btnLike, ConstraintLayout btnPlay, TextView btnRetry, View centerGuide,
      Group groupResult, Group groupStateMessage, ImageView indicator, ImageView indicatorBg,
      Guideline leftGuide, TextView recognitionStateMessage, TextView recognitionStateSubMessage,
      Guideline rightGuide, ImageView thumbnailImage, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.btnClose = btnClose;
    this.btnHistory = btnHistory;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.centerGuide = centerGuide;
    this.groupResult = groupResult;
    this.groupStateMessage = groupStateMessage;
    this.indicator = indicator;
    this.indicatorBg = indicatorBg;
    this.leftGuide = leftGuide;
    this.recognitionStateMessage = recognitionStateMessage;
    this.recognitionStateSubMessage = recognitionStateSubMessage;
    this.rightGuide = rightGuide;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, so the views
   * refresh on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable RecognitionViewModel viewModel);

  @Nullable
  public RecognitionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivitySearchRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the lookup of the concrete binding class for this layout id happen in the
    // base class; the result is typed through the generic parameter.
    return ViewDataBinding.<ActivitySearchRecognitionBinding>inflateInternal(inflater, R.layout.activity_search_recognition, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivitySearchRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchRecognitionBinding>inflateInternal(inflater, R.layout.activity_search_recognition, null, false, component);
  }

  /**
   * The view must be the root of an activity_search_recognition layout, because the base resolves
   * the binding by that layout id.
   */
  @NonNull
  public static ActivitySearchRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchRecognitionBinding)bind(component, view, R.layout.activity_search_recognition);
  }
}
