/*
 * Declares the binding type for view_action_sheet_empty_following_text, which holds a
 * SectionLayoutItem. Each static inflate and bind method resolves to one ViewDataBinding call with
 * this layout id and casts the result to this type. The overloads that take no component pass
 * DataBindingUtil's default one. setViewmodel is abstract; the subclass decides whether the item
 * affects any view.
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
import com.naver.vibe.ui.actionsheet.item.SectionLayoutItem;

/**
 * Binding for view_action_sheet_empty_following_text, the fixed text shown when the user follows
 * nobody yet.
 */
public abstract class ViewActionSheetEmptyFollowingTextBinding extends ViewDataBinding {
  /**
   * Returned by getViewmodel; only the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected SectionLayoutItem mViewmodel;

  protected ViewActionSheetEmptyFollowingTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes its local observable field count, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SectionLayoutItem viewmodel);

  @Nullable
  public SectionLayoutItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetEmptyFollowingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewActionSheetEmptyFollowingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding inflateInternal creates.
    return ViewDataBinding.<ViewActionSheetEmptyFollowingTextBinding>inflateInternal(inflater, R.layout.view_action_sheet_empty_following_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetEmptyFollowingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetEmptyFollowingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ViewActionSheetEmptyFollowingTextBinding>inflateInternal(inflater, R.layout.view_action_sheet_empty_following_text, null, false, component);
  }

  public static ViewActionSheetEmptyFollowingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetEmptyFollowingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ViewActionSheetEmptyFollowingTextBinding)bind(component, view, R.layout.view_action_sheet_empty_following_text);
  }
}
