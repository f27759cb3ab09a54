/*
 * Declares the title view and the PageTextDjHeaderViewModel property for the DJ header layout,
 * plus static factories that inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object-typed versions. Those versions call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_header_dj. A subclass supplies
 * setViewmodel.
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
import com.naver.vibe.ui.common.PageTextDjHeaderViewModel;

public abstract class ViewHeaderDjBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardListTitle;

  /**
   * Holds the last viewmodel passed to setViewmodel; getViewmodel returns it, null included.
   */
  @Bindable
  protected PageTextDjHeaderViewModel mViewmodel;

  /**
   * cardListTitle is supplied already located by the subclass. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ViewHeaderDjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListTitle = cardListTitle;
  }

  public abstract void setViewmodel(@Nullable PageTextDjHeaderViewModel viewmodel);

  @Nullable
  public PageTextDjHeaderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static ViewHeaderDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHeaderDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderDjBinding>inflateInternal(inflater, R.layout.view_header_dj, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and false to inflateInternal via the component
   * overload.
   */
  @NonNull
  public static ViewHeaderDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHeaderDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderDjBinding>inflateInternal(inflater, R.layout.view_header_dj, null, false, component);
  }

  /**
   * Expects a view inflated from view_header_dj. The result of ViewDataBinding's bind is cast to
   * this type.
   */
  public static ViewHeaderDjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHeaderDjBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderDjBinding)bind(component, view, R.layout.view_header_dj);
  }
}
