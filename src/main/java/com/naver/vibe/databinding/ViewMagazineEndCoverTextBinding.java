/*
 * Gives typed access to the view_magazine_end_cover_text layout. It keeps the CoverTextViewModel
 * that the concrete subclass binds into the root TextView. Every inflate overload without a
 * component passes DataBindingUtil's default component to its twin, and each twin calls
 * ViewDataBinding.inflateInternal with R.layout.view_magazine_end_cover_text. The bind overloads
 * wrap an existing view by casting the binding that ViewDataBinding returns for it.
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
import com.naver.vibe.ui.magazine.item.CoverTextViewModel;

/**
 * Binding for view_magazine_end_cover_text, the subtitle under the cover of the magazine end page. The root view is the TextView.
 */
public abstract class ViewMagazineEndCoverTextBinding extends ViewDataBinding {
  @Bindable
  protected CoverTextViewModel mViewmodel;

  /**
   * The subclass passes 1, reserving one observable slot for the view model.
   */
  protected ViewMagazineEndCoverTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can also register the view model for change callbacks and schedule a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable CoverTextViewModel viewmodel);

  @Nullable
  public CoverTextViewModel getViewmodel() {
    // Null until setViewmodel is called with a non-null value.
    return mViewmodel;
  }

  @NonNull
  public static ViewMagazineEndCoverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewMagazineEndCoverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndCoverTextBinding>inflateInternal(inflater, R.layout.view_magazine_end_cover_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMagazineEndCoverTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the twin passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagazineEndCoverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndCoverTextBinding>inflateInternal(inflater, R.layout.view_magazine_end_cover_text, null, false, component);
  }

  /**
   * Casting in the twin assumes the view came from this layout.
   */
  public static ViewMagazineEndCoverTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMagazineEndCoverTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMagazineEndCoverTextBinding)bind(component, view, R.layout.view_magazine_end_cover_text);
  }
}
