/*
 * Declares the typed holder for the view_play_shuffle_btn layout: four child views typed only as
 * View, a bindable PlayShuffleBtnViewModel slot, and static inflate and bind factories that all
 * reach ViewDataBinding with this layout id. Overloads without a component use DataBindingUtil's
 * default component. setViewmodel is abstract, and getViewmodel returns whatever a subclass stored
 * in mViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;

public abstract class ViewPlayShuffleBtnBinding extends ViewDataBinding {
  /**
   * The fields are plain View, so callers that need widget-specific methods must cast to the class
   * used in the layout.
   */
  @NonNull
  public final View btnBackgroundBlack;

  @NonNull
  public final View btnBackgroundGradient;

  @NonNull
  public final View btnPlay;

  @NonNull
  public final View btnShuffle;

  /**
   * Null until a subclass's setViewmodel stores a model.
   */
  @Bindable
  protected PlayShuffleBtnViewModel mViewmodel;

  protected ViewPlayShuffleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBackgroundBlack, View btnBackgroundGradient, View btnPlay, View btnShuffle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackgroundBlack = btnBackgroundBlack;
    this.btnBackgroundGradient = btnBackgroundGradient;
    this.btnPlay = btnPlay;
    this.btnShuffle = btnShuffle;
  }

  public abstract void setViewmodel(@Nullable PlayShuffleBtnViewModel viewmodel);

  @Nullable
  public PlayShuffleBtnViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewPlayShuffleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayShuffleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated buttons are added to root immediately; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewPlayShuffleBtnBinding>inflateInternal(inflater, R.layout.view_play_shuffle_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayShuffleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayShuffleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached.
    return ViewDataBinding.<ViewPlayShuffleBtnBinding>inflateInternal(inflater, R.layout.view_play_shuffle_btn, null, false, component);
  }

  @NonNull
  public static ViewPlayShuffleBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayShuffleBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_play_shuffle_btn.
    return (ViewPlayShuffleBtnBinding)bind(component, view, R.layout.view_play_shuffle_btn);
  }
}
