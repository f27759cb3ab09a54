/*
 * Declares the binding for a mix card: a LayeredImageView plus title and subtitle text views,
 * bound to a CardMixViewModel. The static inflate and bind factories supply DataBindingUtil's
 * default component when none is given and forward to the deprecated overloads. Those overloads
 * inflate or bind the view_mix layout, and applying the viewmodel is left to the abstract
 * setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardMixViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewMixBinding extends ViewDataBinding {
  /**
   * Receives the viewmodel's list of image URLs; like the two text views, it is final and set once
   * from the subclass constructor.
   */
  @NonNull
  public final LayeredImageView mixImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setViewmodel; getViewmodel returns it, and it is null until set.
   */
  @Bindable
  protected CardMixViewModel mViewmodel;

  protected ViewMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayeredImageView mixImg, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mixImg = mixImg;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable CardMixViewModel viewmodel);

  @Nullable
  public CardMixViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMixBinding>inflateInternal(inflater, R.layout.view_mix, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewMixBinding>inflateInternal(inflater, R.layout.view_mix, null, false, component);
  }

  public static ViewMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_mix layout.
    return (ViewMixBinding)bind(component, view, R.layout.view_mix);
  }
}
