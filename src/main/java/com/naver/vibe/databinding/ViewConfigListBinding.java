/*
 * Declares the typed binding for a settings list layout: a RecyclerView for the contents, a text
 * view for an end header title, and a list view model variable. The static inflate and bind
 * methods wrap a new or existing view of that layout through the library and return the concrete
 * binding. Overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;

public abstract class ViewConfigListBinding extends ViewDataBinding {
  // views
  public final RecyclerView contentsView;
  public final TextView endHeaderTitle;
  // variables
  @Bindable
  protected ConfigListAndroidViewModel mViewmodel;

  /**
   * The subclass passes in both views it has already located in the layout, plus its count of
   * observable slots.
   */
  protected ViewConfigListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentsView, TextView endHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsView = contentsView;
    this.endHeaderTitle = endHeaderTitle;
  }

  /**
   * getViewmodel below returns mViewmodel, which stays null until an implementation stores a
   * value.
   */
  public abstract void setViewmodel(@Nullable ConfigListAndroidViewModel viewmodel);

  /**
   * Gets the Viewmodel.
   * @return The Viewmodel.
   */
  @Nullable
  public ConfigListAndroidViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewConfigListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (ViewConfigListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_list, null, false, component);
  }

  @NonNull
  public static ViewConfigListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewConfigListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ViewConfigListBinding)bind(component, view, R.layout.view_config_list);
  }
}
