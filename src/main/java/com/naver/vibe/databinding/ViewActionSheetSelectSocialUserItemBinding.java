/*
 * Declares the typed binding for a friend row and the ways to obtain one. The inflate overloads
 * build a new view tree from view_action_sheet_select_social_user_item. The bind overloads attach
 * to a view already inflated from that layout. Each path ends in a ViewDataBinding helper given
 * that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass stores the item through
 * setViewmodel, and getViewmodel only reads it back.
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
import com.naver.vibe.ui.actionsheet.item.SocialUserActionItem;

/**
 * Binding for view_action_sheet_select_social_user_item, one friend that a track can be sent to.
 */
public abstract class ViewActionSheetSelectSocialUserItemBinding extends ViewDataBinding {
  @Bindable
  protected SocialUserActionItem mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; its constructor passes
   * 1.
   */
  protected ViewActionSheetSelectSocialUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SocialUserActionItem viewmodel);

  @Nullable
  public SocialUserActionItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetSelectSocialUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root still supplies layout
    // parameters but the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewActionSheetSelectSocialUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the implementation class that matches this layout.
    return ViewDataBinding.<ViewActionSheetSelectSocialUserItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_select_social_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetSelectSocialUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetSelectSocialUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one, and the caller must
    // add it to a container.
    return ViewDataBinding.<ViewActionSheetSelectSocialUserItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_select_social_user_item, null, false, component);
  }

  public static ViewActionSheetSelectSocialUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetSelectSocialUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewActionSheetSelectSocialUserItemBinding)bind(component, view, R.layout.view_action_sheet_select_social_user_item);
  }
}
