/*
 * Declares the typed binding for the toolbar_item_pager_indicator layout. It exposes the layout's
 * PageIndicatorView as pagerIndicator and holds the PagerIndicatorViewModel bound to it. The
 * inflate and bind overloads all resolve through the data binding library with this layout id, and
 * the library creates the concrete subclass that implements setViewmodel. Overloads without a
 * component pass DataBindingUtil's default component. getViewmodel returns the model last stored
 * in mViewmodel.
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
import com.naver.vibe.ui.toolbar.item.PagerIndicatorViewModel;
import com.naver.vibe.view.PageIndicatorView;

public abstract class ToolbarItemPagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pagerIndicator;

  /**
   * Null until a model is bound.
   */
  @Bindable
  protected PagerIndicatorViewModel mViewmodel;

  protected ToolbarItemPagerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
  }

  public abstract void setViewmodel(@Nullable PagerIndicatorViewModel viewmodel);

  @Nullable
  public PagerIndicatorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ToolbarItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemPagerIndicatorBinding>inflateInternal(inflater, R.layout.toolbar_item_pager_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ToolbarItemPagerIndicatorBinding>inflateInternal(inflater, R.layout.toolbar_item_pager_indicator, null, false, component);
  }

  public static ToolbarItemPagerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemPagerIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class. The
    // one-argument bind above reaches here with the default component.
    return (ToolbarItemPagerIndicatorBinding)bind(component, view, R.layout.toolbar_item_pager_indicator);
  }
}
