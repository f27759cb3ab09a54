/*
 * Declares the holder for the up-next config item: two option areas (layoutAddToNext and
 * layoutAddToNew), two tutorial images, three guidelines and a bindable
 * UpNextAddToNextConfigItemViewModel. Static factories inflate
 * R.layout.view_config_up_next_add_to_next or bind an existing view, and a subclass supplies
 * setViewmodel and the view updates.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel;

public abstract class ViewConfigUpNextAddToNextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final View layoutAddToNew;

  @NonNull
  public final View layoutAddToNext;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ImageView tutorialImage1;

  @NonNull
  public final ImageView tutorialImage2;

  /**
   * Set only through a subclass's setViewmodel; getViewmodel returns it and may return null.
   */
  @Bindable
  protected UpNextAddToNextConfigItemViewModel mViewmodel;

  /**
   * Each view argument is stored as given; the field count goes to the base class for its observer
   * slots.
   */
  protected ViewConfigUpNextAddToNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline halfGuide, View layoutAddToNew, View layoutAddToNext,
      Guideline leftGuide, Guideline rightGuide, ImageView tutorialImage1,
      ImageView tutorialImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfGuide = halfGuide;
    this.layoutAddToNew = layoutAddToNew;
    this.layoutAddToNext = layoutAddToNext;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tutorialImage1 = tutorialImage1;
    this.tutorialImage2 = tutorialImage2;
  }

  /**
   * Declared here so callers can set the view model without knowing the concrete binding class.
   */
  public abstract void setViewmodel(@Nullable UpNextAddToNextConfigItemViewModel viewmodel);

  @Nullable
  public UpNextAddToNextConfigItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigUpNextAddToNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigUpNextAddToNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigUpNextAddToNextBinding>inflateInternal(inflater, R.layout.view_config_up_next_add_to_next, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigUpNextAddToNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigUpNextAddToNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return ViewDataBinding.<ViewConfigUpNextAddToNextBinding>inflateInternal(inflater, R.layout.view_config_up_next_add_to_next, null, false, component);
  }

  public static ViewConfigUpNextAddToNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigUpNextAddToNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result, which holds only when the view came from this layout.
    return (ViewConfigUpNextAddToNextBinding)bind(component, view, R.layout.view_config_up_next_add_to_next);
  }
}
