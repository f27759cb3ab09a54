/*
 * Gives typed access to the view_magazine_end_divider_solid layout, which holds no variables. Each
 * inflate overload without a component passes DataBindingUtil's default component to its twin.
 * Those twins call ViewDataBinding.inflateInternal with R.layout.view_magazine_end_divider_solid.
 * The bind overloads wrap an existing view by casting the binding that ViewDataBinding returns for
 * it.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for view_magazine_end_divider_solid, a divider row of the magazine end page.
 */
public abstract class ViewMagazineEndDividerSolidBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable slots.
   */
  protected ViewMagazineEndDividerSolidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMagazineEndDividerSolidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated divider is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewMagazineEndDividerSolidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndDividerSolidBinding>inflateInternal(inflater, R.layout.view_magazine_end_divider_solid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMagazineEndDividerSolidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the twin passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagazineEndDividerSolidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndDividerSolidBinding>inflateInternal(inflater, R.layout.view_magazine_end_divider_solid, null, false, component);
  }

  /**
   * Casting in the twin assumes the view was inflated from this same layout.
   */
  public static ViewMagazineEndDividerSolidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMagazineEndDividerSolidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMagazineEndDividerSolidBinding)bind(component, view, R.layout.view_magazine_end_divider_solid);
  }
}
