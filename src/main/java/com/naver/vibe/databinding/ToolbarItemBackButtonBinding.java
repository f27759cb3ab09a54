/*
 * Only the static factories create instances. The inflate overloads build a new view tree from
 * R.layout.toolbar_item_back_button, while bind wraps an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). How the view model is stored and applied is
 * left to the subclass setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.item.BackButtonItemViewModel;

/**
 * Binding for the toolbar_item_back_button layout. Its single ImageView is exposed as backBtn and
 * is driven by a BackButtonItemViewModel.
 */
public abstract class ToolbarItemBackButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Written only by the subclass setter, so getViewmodel returns null until one is set.
   */
  @Bindable
  protected BackButtonItemViewModel mViewmodel;

  /**
   * _localFieldCount is passed up unchanged for the base class to track observed fields.
   */
  protected ToolbarItemBackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  /**
   * The subclass decides how the view model is stored and applied to backBtn.
   */
  public abstract void setViewmodel(@Nullable BackButtonItemViewModel viewmodel);

  @Nullable
  public BackButtonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the button is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ToolbarItemBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ToolbarItemBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ToolbarItemBackButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_back_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated button is returned detached.
    return ViewDataBinding.<ToolbarItemBackButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_back_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ToolbarItemBackButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemBackButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.toolbar_item_back_button.
    return (ToolbarItemBackButtonBinding)bind(component, view, R.layout.toolbar_item_back_button);
  }
}
