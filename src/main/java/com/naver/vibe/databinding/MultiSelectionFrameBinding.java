/*
 * Declares the views and view-model slot of the multi-selection frame layout, for a concrete
 * subclass to fill in and bind. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.multi_selection_frame, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewmodel is abstract, so storing the view model and scheduling a rebind happen in the
 * subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel;

public abstract class MultiSelectionFrameBinding extends ViewDataBinding {

  public final LinearLayout bottomMenuHolder;
  public final TextView completeBtn;
  public final View headerBackground;
  public final Space headerGuideView;

  public final TextView selectBtn;

  public final TextView selectedItemText;

  /**
   * Starts null and stays so until a subclass's setViewmodel stores a value, so getViewmodel may
   * return null.
   */
  @Bindable
  protected MultiSelectionFrameViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed objects;
   * MultiSelectionFrameBindingImpl passes 2.
   */
  protected MultiSelectionFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenuHolder, TextView completeBtn, View headerBackground,
      Space headerGuideView, TextView selectBtn, TextView selectedItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuHolder = bottomMenuHolder;
    this.completeBtn = completeBtn;
    this.headerBackground = headerBackground;
    this.headerGuideView = headerGuideView;
    this.selectBtn = selectBtn;
    this.selectedItemText = selectedItemText;
  }

  public abstract void setViewmodel(@Nullable MultiSelectionFrameViewModel viewmodel);

  @Nullable
  public MultiSelectionFrameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiSelectionFrameBinding>inflateInternal(inflater, R.layout.multi_selection_frame, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from
    // one.
    return ViewDataBinding.<MultiSelectionFrameBinding>inflateInternal(inflater, R.layout.multi_selection_frame, null, false, component);
  }

  @NonNull
  public static MultiSelectionFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by R.layout.multi_selection_frame, so view is expected to be the root of that
    // layout.
    return (MultiSelectionFrameBinding)bind(component, view, R.layout.multi_selection_frame);
  }
}
