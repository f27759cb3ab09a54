/*
 * Declares the binding type for view_action_sheet_create_mylist_item, which holds a
 * CreateMyListActionItem. Every inflate and bind overload resolves to a ViewDataBinding call with
 * this layout id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. Storing the item and scheduling a rebind are left to the
 * concrete subclass.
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
import com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem;

/**
 * Binding for view_action_sheet_create_mylist_item, the row that starts a new playlist.
 */
public abstract class ViewActionSheetCreateMylistItemBinding extends ViewDataBinding {
  /**
   * Read by getViewmodel; only the subclass's setViewmodel writes it.
   */
  @Bindable
  protected CreateMyListActionItem mViewmodel;

  protected ViewActionSheetCreateMylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable CreateMyListActionItem viewmodel);

  @Nullable
  public CreateMyListActionItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetCreateMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewActionSheetCreateMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id through inflateInternal and returns it typed.
    return ViewDataBinding.<ViewActionSheetCreateMylistItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_create_mylist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetCreateMylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetCreateMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<ViewActionSheetCreateMylistItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_create_mylist_item, null, false, component);
  }

  public static ViewActionSheetCreateMylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetCreateMylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an inflated view and casts it to this type.
    return (ViewActionSheetCreateMylistItemBinding)bind(component, view, R.layout.view_action_sheet_create_mylist_item);
  }
}
