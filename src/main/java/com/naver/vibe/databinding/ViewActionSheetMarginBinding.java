/*
 * Abstract binding for the view_action_sheet_margin layout, holding a SectionMarginItem viewmodel
 * that a subclass binds. Every factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.actionsheet.item.SectionMarginItem;

public abstract class ViewActionSheetMarginBinding extends ViewDataBinding {

  protected ViewActionSheetMarginBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ViewActionSheetMarginBindingImpl stores the item in mViewmodel, observes it and requests a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable SectionMarginItem viewmodel);

  @Nullable
  public SectionMarginItem getViewmodel() {
    return mViewmodel;
  }

  @Bindable
  @Nullable
  protected SectionMarginItem mViewmodel;

  @NonNull
  public static ViewActionSheetMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewActionSheetMarginBinding>inflateInternal(inflater, R.layout.view_action_sheet_margin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ViewActionSheetMarginBinding>inflateInternal(inflater, R.layout.view_action_sheet_margin, null, false, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetMarginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was inflated from this layout.
    return (ViewActionSheetMarginBinding)bind(bindingComponent, view, R.layout.view_action_sheet_margin);
  }
}
