/*
 * Gives typed access to the five views of the activity_line_share_item_selection layout: the
 * close, search and share buttons, a tab strip and its pager. A concrete subclass finds the views
 * and passes them to the protected constructor, so each field is set once and never changes. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand off
 * to the overloads that take one, which inflate R.layout.activity_line_share_item_selection
 * through ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;

/**
 * Binding for activity_line_share_item_selection: the header buttons and the tabs with their pager.
 */
public abstract class ActivityLineShareItemSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The view arguments arrive already found by the subclass, so each field is assigned
   * once here.
   */
  protected ActivityLineShareItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, ImageView searchBtn, TextView shareBtn, TabLayout tabLayout, ViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.searchBtn = searchBtn;
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public static ActivityLineShareItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ActivityLineShareItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineShareItemSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_item_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the returned root view is
   * detached and has no layout params from a parent.
   */
  @NonNull
  public static ActivityLineShareItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineShareItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineShareItemSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_item_selection, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_line_share_item_selection; the default
   * component is filled in as it is for inflate.
   */
  public static ActivityLineShareItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineShareItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityLineShareItemSelectionBinding)bind(component, view, R.layout.activity_line_share_item_selection);
  }
}
