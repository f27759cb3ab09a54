/*
 * Holds typed references to the views of the action sheet layout, so callers reach them without
 * looking views up by id. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and the bind overloads wrap a view hierarchy that already exists.
 * Both routes fill the final fields once, through the protected constructor. The overloads without
 * a component argument pass DataBindingUtil's default component, so the deprecated variants are
 * needed only to supply a specific one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class ActionSheetLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout actionSheetBtn;

  public final View actionSheetBtnDivider;

  public final TextView actionSheetBtnText;

  @NonNull
  public final VerticalRecyclerView actionSheetItemList;

  public final TextView actionSheetSubBtnText;

  public final Guideline leftGuide;

  public final Guideline rightGuide;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * the base class how many observable slots to track, and the subclass shown passes zero.
   */
  protected ActionSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionSheetBtn, View actionSheetBtnDivider, TextView actionSheetBtnText,
      VerticalRecyclerView actionSheetItemList, TextView actionSheetSubBtnText,
      Guideline leftGuide, Guideline rightGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSheetBtn = actionSheetBtn;
    this.actionSheetBtnDivider = actionSheetBtnDivider;
    this.actionSheetBtnText = actionSheetBtnText;
    this.actionSheetItemList = actionSheetItemList;
    this.actionSheetSubBtnText = actionSheetSubBtnText;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActionSheetLayoutBinding>inflateInternal(inflater, R.layout.action_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionSheetLayoutBinding>inflateInternal(inflater, R.layout.action_sheet_layout, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating a new one.
   */
  public static ActionSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the layout id but is typed as ViewDataBinding, hence
    // the cast.
    return (ActionSheetLayoutBinding)bind(component, view, R.layout.action_sheet_layout);
  }
}
