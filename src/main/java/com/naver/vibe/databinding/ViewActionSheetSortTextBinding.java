/*
 * Declares the typed binding for the sort section title layout, view_action_sheet_sort_text. It
 * offers inflate overloads that build the view tree and bind overloads that wrap an existing root.
 * All of them pass that layout id to a ViewDataBinding helper, with
 * DataBindingUtil.getDefaultComponent() when no component is given. The SectionTextItem is stored
 * in mViewmodel by the subclass through setViewmodel.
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
import com.naver.vibe.ui.actionsheet.item.SectionTextItem;

/**
 * Binding for view_action_sheet_sort_text, the title above the sort choices of an action sheet. The root view is the TextView.
 */
public abstract class ViewActionSheetSortTextBinding extends ViewDataBinding {
  @Bindable
  protected SectionTextItem mViewmodel;

  /**
   * The subclass passes 1, the number of observed slots it registers.
   */
  protected ViewActionSheetSortTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SectionTextItem viewmodel);

  @Nullable
  public SectionTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetSortTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewActionSheetSortTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library find the implementation class for this layout.
    return ViewDataBinding.<ViewActionSheetSortTextBinding>inflateInternal(inflater, R.layout.view_action_sheet_sort_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetSortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetSortTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller has to add the returned root to a container.
    return ViewDataBinding.<ViewActionSheetSortTextBinding>inflateInternal(inflater, R.layout.view_action_sheet_sort_text, null, false, component);
  }

  public static ViewActionSheetSortTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetSortTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (ViewActionSheetSortTextBinding)bind(component, view, R.layout.view_action_sheet_sort_text);
  }
}
