/*
 * Declares the two views of the playback queue animation layout, an album art image and a title
 * text, along with the title and image URL values bound into them. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.playback_queue_animation_view, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract: the concrete subclass stores
 * each value and schedules the rebind, while the getters return the stored fields.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PlaybackQueueAnimationViewBinding extends ViewDataBinding {

  public final ImageView albumArt;

  public final TextView tvTitle;

  /**
   * Plain strings, not observables, so they change only through the setters; both start null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImageUrl;

  /**
   * PlaybackQueueAnimationViewBindingImpl passes 0 for _localFieldCount because neither value is
   * an observable object.
   */
  protected PlaybackQueueAnimationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumArt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static PlaybackQueueAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackQueueAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<PlaybackQueueAnimationViewBinding>inflateInternal(inflater, R.layout.playback_queue_animation_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaybackQueueAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackQueueAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaybackQueueAnimationViewBinding>inflateInternal(inflater, R.layout.playback_queue_animation_view, null, false, component);
  }

  @NonNull
  public static PlaybackQueueAnimationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackQueueAnimationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlaybackQueueAnimationViewBinding)bind(component, view, R.layout.playback_queue_animation_view);
  }
}
