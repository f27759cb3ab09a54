/*
 * Defines the typed binding for the fragment_pageable layout. It holds the app bar, toolbar and
 * swipe pager views found in that layout, plus the bound page view model. Every static inflate and
 * bind method ends in ViewDataBinding with R.layout.fragment_pageable, passing either a
 * caller-given binding component or the default one from DataBindingUtil. The concrete subclass
 * supplies setViewmodel and the actual view updates.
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

import com.google.android.material.appbar.AppBarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.PageablePageViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.SwipeViewPager;

public abstract class FragmentPageableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final SwipeViewPager viewPager;

  /**
   * Written only by the subclass's setViewmodel, which also marks the binding dirty. getViewmodel
   * just reads it back, so it is null until a model is set.
   */
  @Bindable
  protected PageablePageViewModel mViewmodel;

  /**
   * The view references arrive already resolved from the inflated hierarchy. _localFieldCount
   * sizes the library's table of observed objects.
   */
  protected FragmentPageableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommonToolbar toolbar, SwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable PageablePageViewModel viewmodel);

  @Nullable
  public PageablePageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not yet added to it.
   */
  @NonNull
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageableBinding>inflateInternal(inflater, R.layout.fragment_pageable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageableBinding>inflateInternal(inflater, R.layout.fragment_pageable, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_pageable hierarchy. The layout id tells the library which
   * binding to build, and the result is cast to this type.
   */
  public static FragmentPageableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageableBinding)bind(component, view, R.layout.fragment_pageable);
  }
}
