/*
 * Declares the binding for the theme type item layout: it exposes the title TextView, holds the
 * bound selector model, and offers inflate and bind entry points that a concrete subclass backs.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * Object-taking versions. Those versions pass R.layout.view_theme_type_item to ViewDataBinding.
 * setViewmodel is abstract, so the subclass decides how assigning a model leads to a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel;

public abstract class ViewThemeTypeItemBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the mapped views and never reassigned afterwards.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ThemeTypeSelectorItemViewModel mViewmodel;

  protected ViewThemeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ThemeTypeSelectorItemViewModel viewmodel);

  @Nullable
  public ThemeTypeSelectorItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated Object-taking overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_theme_type_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewThemeTypeItemBinding>inflateInternal(inflater, R.layout.view_theme_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_theme_type_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewThemeTypeItemBinding>inflateInternal(inflater, R.layout.view_theme_type_item, null, false, component);
  }

  @NonNull
  public static ViewThemeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewThemeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ViewThemeTypeItemBinding)bind(component, view, R.layout.view_theme_type_item);
  }
}
